/*
 * Inflates its layout, then calls a boolean helper whose result is ignored, so the check runs
 * after the view exists.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ivkpgdcj2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_ivkpgdcj2);
		shouldRetry(0.8773336519329133, -4145578566130243509L);
	}

	/**
	 * Returns false for every amount and value, so callers never see a positive answer.
	 */
	public static boolean shouldRetry(double amount, long value) {
		return false;
	}
}
