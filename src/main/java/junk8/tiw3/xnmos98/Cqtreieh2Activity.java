/*
 * Calls a static helper before inflating this activity's layout as its screen.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cqtreieh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.06168548765277415);
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_cqtreieh2);
	}

	/**
	 * Returns one fixed long, and the value argument has no effect on it.
	 */
	public static long computeOffset(double value) {
		return 5768611118555430863L;
	}
}
