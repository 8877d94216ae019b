/*
 * Calls a long-returning helper with fixed arguments, discards its value, then inflates its
 * layout.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lwcakbwl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timestampOf(0.4207387F, -1554528949, 66928326, 1906739420);
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_lwcakbwl6);
	}

	/**
	 * None of the four inputs reach the result, so every call returns the same long.
	 */
	public static long timestampOf(float ratio, int first, int second, int third) {
		return 4635117006238485107L;
	}
}
