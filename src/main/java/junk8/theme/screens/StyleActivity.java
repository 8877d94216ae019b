/*
 * Shows one screen whose onCreate calls styleId with a fixed ratio, amount, label and flag, then
 * inflates its layout.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StyleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StyleActivity.styleId(0.41213310121150104, 0.2326088F, "nvnrsf", false);
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_nbvspj5);
	}

	/**
	 * Yields one fixed long for every input; neither the enabled flag nor the label changes it.
	 */
	public static long styleId(double ratio, float amount, java.lang.String label, boolean enabled) {
		return 4625910515038736990L;
	}
}
