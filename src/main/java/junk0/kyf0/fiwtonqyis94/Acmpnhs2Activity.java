/*
 * Shows its layout when created and calls a static helper whose long result is discarded.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Acmpnhs2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_acmpnhs2);
		computeSeed(-714720518, "oegdsj", 730565603);
	}

	/**
	 * Ignores every argument, null text included, and returns the same constant.
	 */
	public static long computeSeed(int first, String text, int second) {
		return 4920835043797664819L;
	}
}
