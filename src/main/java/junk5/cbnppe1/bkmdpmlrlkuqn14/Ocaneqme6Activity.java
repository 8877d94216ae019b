/*
 * Activity that inflates its layout, then calls a static helper.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ocaneqme6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_ocaneqme6);
		selectName(true, -9078348632422494004L, 800314663, -1378938330);
	}

	/**
	 * Returns the same fixed string for any flag, long and two ints, since its body reads no
	 * argument.
	 */
	public static String selectName(boolean tau, long phi, int epsilon,
			int alpha) {
		return "vekss";
	}
}
