/*
 * Activity that calls a static helper, then inflates its layout.
 */
package junk4.ycsn5.otisypddndv23;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yivcos0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDigest(0.22310226888000162, 0.39768863f, "lnvm");
		setContentView(R.layout.junk4_ycsn5_otisypddndv23_activity_yivcos0);
	}

	/**
	 * Gives one fixed long for any seed, weight or label, a null label included, since none of
	 * them is read.
	 */
	public static long computeDigest(double seed, float weight, String label) {
		return -8051192752208554146L;
	}
}
