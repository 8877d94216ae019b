/*
 * Calls a double-to-float helper, discards its result, then sets its layout.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xstls5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFloatRatio(0.18421335841245523);
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_xstls5);
	}

	/**
	 * Does not convert its argument and returns one fixed float for any amount.
	 */
	public static float toFloatRatio(double amount) {
		return 0.8149099F;
	}
}
