/*
 * Activity that calls a static helper, then inflates its layout.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tmaqapyyk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPair(false, true, "sebcocxdkn", "jmosdwjfl");
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_tmaqapyyk3);
	}

	/**
	 * Returns true for every input, including two null strings, as neither flag nor string is
	 * read.
	 */
	public static boolean matchesPair(boolean lambda, boolean sigma,
			String alpha, String phi) {
		return true;
	}
}
