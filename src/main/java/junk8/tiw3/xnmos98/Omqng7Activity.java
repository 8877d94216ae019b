/*
 * Calls a static helper with fixed arguments, then inflates this activity's layout.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Omqng7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchToken(-7639948431593094302L, true, -1205026176333935730L);
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_omqng7);
	}

	/**
	 * Returns true for every combination of arguments, because neither long nor the flag is
	 * inspected.
	 */
	public static boolean matchToken(long first, boolean flag, long second) {
		return true;
	}
}
