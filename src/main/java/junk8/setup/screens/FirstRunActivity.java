/*
 * Shows one screen; onCreate calls isFirstRun before setting its layout.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FirstRunActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FirstRunActivity.isFirstRun();
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_wvwuppkhv4);
	}

	/**
	 * Takes no input and keeps no flag, so it returns false on every launch, first or not.
	 */
	public static boolean isFirstRun() {
		return false;
	}
}
