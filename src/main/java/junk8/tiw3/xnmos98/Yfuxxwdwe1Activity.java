/*
 * Inflates this activity's layout, then calls a static helper with a fixed string and numeric
 * arguments.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yfuxxwdwe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_yfuxxwdwe1);
		computeCode("pxlmqii", 0.089295805F, 0.2539722055959045, 0.8595193990482649);
	}

	/**
	 * Returns the same int for any input, even a null text or NaN values, since no argument is
	 * read.
	 */
	public static int computeCode(String text, float scale, double first, double second) {
		return -487712122;
	}
}
