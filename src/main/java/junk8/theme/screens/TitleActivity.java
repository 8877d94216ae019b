/*
 * Shows one screen; onCreate inflates its layout, then calls titleHash.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_awtfpnctq1);
		TitleActivity.titleHash("ashkuja", -3802556602612102241L);
	}

	/**
	 * Computes nothing from text or value despite its name; each call returns the same long.
	 */
	public static long titleHash(java.lang.String text, long value) {
		return 7597984998291950742L;
	}
}
