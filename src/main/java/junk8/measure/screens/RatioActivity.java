/*
 * Shows one screen whose onCreate calls windowRatio and then sets its layout.
 */
package junk8.measure.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RatioActivity.windowRatio(-171292648);
		setContentView(R.layout.junk8_bttts2_mkuvmduxn28_activity_wotol1);
	}

	/**
	 * Returns a fixed float between 0 and 1 for any count, including a negative one like the
	 * caller's.
	 */
	public static float windowRatio(int count) {
		return 0.640044F;
	}
}
