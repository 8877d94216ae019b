/*
 * Activity that inflates its layout, then calls a static helper with four arguments.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bloshati2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_bloshati2);
		calculateRate("arihvxgy", 269785140263369879L, -330207888,
				0.5974873635441437);
	}

	/**
	 * Returns one fixed double for any string, long, int and double passed, a null string
	 * included, as no argument is read.
	 */
	public static double calculateRate(String lambda, long iota, int chi,
			double epsilon) {
		return 0.1461233648030782;
	}
}
