/*
 * Calls a constant double getter, ignores it, then shows its layout.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bwcrpe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		midpoint();
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_bwcrpe0);
	}

	/**
	 * Takes no input, and every call returns the same small positive double.
	 */
	public static double midpoint() {
		return 0.05404728391035307;
	}
}
