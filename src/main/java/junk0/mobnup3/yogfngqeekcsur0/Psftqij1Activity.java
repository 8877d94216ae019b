/*
 * Calls a double-returning helper with fixed text and numbers, drops the result, then shows its
 * layout.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Psftqij1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateFor("gordshne", -2952327731868394920L, 0.2560943736056379);
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_psftqij1);
	}

	/**
	 * Ignores text, value and amount, so each call returns the same double.
	 */
	public static double rateFor(String text, long value, double amount) {
		return 0.7680553154400024;
	}
}
