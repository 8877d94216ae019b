/*
 * Calls a static helper with fixed arguments before inflating this activity's layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uyjmcagv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRating(-2599262277233946194L, -59727959, false, 1378651049796025205L);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_uyjmcagv4);
	}

	/**
	 * Returns true for any pair of longs, count and flag, since none of the arguments are read.
	 */
	public static boolean checkRating(long first, int count, boolean flag, long second) {
		return true;
	}
}
