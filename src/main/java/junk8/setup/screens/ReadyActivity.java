/*
 * Shows one screen whose onCreate calls isReady with fixed arguments, then inflates its layout.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReadyActivity.isReady(6816968337803666904L, false, 0.69093794F);
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_fsixsdp1);
	}

	/**
	 * Returns true for any value, flag and amount; the false flag passed by onCreate still yields
	 * true.
	 */
	public static boolean isReady(long value, boolean flag, float amount) {
		return true;
	}
}
