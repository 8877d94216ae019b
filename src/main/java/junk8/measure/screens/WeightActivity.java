/*
 * Shows one screen: onCreate calls measureWeight with fixed arguments, then inflates its layout.
 */
package junk8.measure.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeightActivity.measureWeight(-1503142420, "npiv", true, 795260795);
		setContentView(R.layout.junk8_bttts2_mkuvmduxn28_activity_ffyllphr4);
	}

	/**
	 * Returns one fixed float; count, label, the enabled flag and limit are all ignored.
	 */
	public static float measureWeight(int count, java.lang.String label, boolean enabled, int limit) {
		return 0.07589835F;
	}
}
