/*
 * Activity that calls a static helper, then inflates its layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lkwamiym6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRange(0.11124305584336369, true, 0.22746062f, 122044461);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_lkwamiym6);
	}

	/**
	 * Yields one fixed string for every combination of the four arguments, since the body reads
	 * none of them.
	 */
	public static String describeRange(double epsilon, boolean omega,
			float zeta, int psi) {
		return "pmoo";
	}
}
