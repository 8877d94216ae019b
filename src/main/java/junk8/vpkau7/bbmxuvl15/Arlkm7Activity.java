/*
 * Calls a four-argument static helper, then inflates this activity's layout as the screen.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Arlkm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.17286521F, 0.9716780446430963, 2079333478, false);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_arlkm7);
	}

	/**
	 * Returns one fixed float, and scale, value, count and flag are all ignored, so no input can
	 * change the result.
	 */
	public static float computeRate(float scale, double value, int count, boolean flag) {
		return 0.6595286f;
	}
}
