/*
 * Displays one fixed layout; onCreate first passes four fixed values to applyOptions before
 * inflating the view.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dkbchiwjq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOptions(-1622659481, false, 0.9221488f, -367504841);
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_dkbchiwjq0);
	}

	/**
	 * Has no statements: no argument is read and no state changes.
	 */
	public static void applyOptions(int levelA, boolean flag, float scale, int levelB) {
	}

}
