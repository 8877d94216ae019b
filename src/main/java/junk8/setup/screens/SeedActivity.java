/*
 * Shows one screen; onCreate calls deriveSeed on a fixed string, then inflates its layout.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SeedActivity.deriveSeed("kuuq");
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_bnaix2);
	}

	/**
	 * Does not read text, so any string, empty or null, gives the same negative long.
	 */
	public static long deriveSeed(java.lang.String text) {
		return -8500950179927772134L;
	}
}
