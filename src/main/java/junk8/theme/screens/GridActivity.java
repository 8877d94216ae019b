/*
 * Shows one screen whose onCreate calls isGridEnabled with fixed arguments before inflating its
 * layout.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class GridActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridActivity.isGridEnabled(true, -7168972868902835854L, 0.7515872F, false);
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_sgtqhq2);
	}

	/**
	 * Returns false even when enabled is true, as in the call above; no parameter is read.
	 */
	public static boolean isGridEnabled(boolean enabled, long value, float amount, boolean visible) {
		return false;
	}
}
