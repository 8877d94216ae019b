/*
 * Calls a constant-returning helper before setting its layout, and the helper's result is dropped
 * without affecting the screen.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ipsqcjuq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false, -1954324979, 1587996860, "vrywlopn");
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_ipsqcjuq5);
	}

	/**
	 * Returns the same double whatever the flag, integers or text, so null text gives the same
	 * result.
	 */
	public static double scaleFactor(boolean flag, int first, int second, String text) {
		return 0.6775028566263518;
	}
}
