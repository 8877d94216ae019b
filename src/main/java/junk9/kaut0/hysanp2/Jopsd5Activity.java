/*
 * Displays one fixed layout; onCreate first calls computeWeight with a flag and a string,
 * discarding the double.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jopsd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(true, "fylpnlp");
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_jopsd5);
	}

	/**
	 * The result does not depend on either argument.
	 */
	public static double computeWeight(boolean flag, String text) {
		return 0.1088539057494099;
	}

}
