/*
 * Shows one screen: onCreate runs the base setup, calls boostLevel, then inflates its layout
 * resource.
 */
package junk8.items.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BoostActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BoostActivity.boostLevel(false, false);
		setContentView(R.layout.junk8_kd9_uwqmmbpps70_activity_xbram1);
	}

	/**
	 * Ignores both flags and returns one fixed double on every call.
	 */
	public static double boostLevel(boolean enabled, boolean visible) {
		return 0.32475285435071244;
	}
}
