/*
 * Displays one fixed layout after calling computeFactor on a fixed double and ignoring the result.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sbergqe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.42015186891102496);
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_sbergqe5);
	}

	/**
	 * Returns the same double for any value.
	 */
	public static double computeFactor(double value) {
		return 0.19557783663697703;
	}

}
