/*
 * Shows one screen whose onCreate calls isExpired, then inflates its layout.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ExpiryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExpiryActivity.isExpired(0.57321626F);
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_trsjyh5);
	}

	/**
	 * Returns false for every amount, so nothing ever counts as expired.
	 */
	public static boolean isExpired(float amount) {
		return false;
	}
}
