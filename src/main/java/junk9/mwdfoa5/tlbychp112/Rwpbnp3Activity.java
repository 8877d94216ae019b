/*
 * Displays one fixed layout; onCreate first calls computeMeasure with four fixed arguments and
 * discards the double.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rwpbnp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMeasure(0.12912685f, "uiiviadv", 1248516824, 0.73869f);
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_rwpbnp3);
	}

	/**
	 * Returns one constant whatever density, label, version or ratio is given.
	 */
	public static double computeMeasure(float density, String label, int version, float ratio) {
		return 0.5173679129207522;
	}

}
