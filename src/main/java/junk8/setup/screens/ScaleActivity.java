/*
 * Shows one screen: onCreate inflates its layout first, then calls scaleFactor.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_fdoknh0);
		ScaleActivity.scaleFactor();
	}

	/**
	 * Returns a fixed float; since it touches no view, calling it after setContentView changes
	 * nothing.
	 */
	public static float scaleFactor() {
		return 0.13570172F;
	}
}
