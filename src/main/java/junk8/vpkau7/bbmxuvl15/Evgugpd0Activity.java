/*
 * Inflates this activity's layout, then calls a static helper with a fixed string and float.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Evgugpd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_evgugpd0);
		computeStamp("wpf", 0.009255171F);
	}

	/**
	 * Returns one fixed long, and text and scale do not affect it.
	 */
	public static long computeStamp(String text, float scale) {
		return -2972571445659344120L;
	}
}
