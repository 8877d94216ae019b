/*
 * Activity that calls a static helper, then inflates its layout.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fxmxfwv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.3322093f, 0.15669369468998773, 0.8750746040296996);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_fxmxfwv7);
	}

	/**
	 * The float and both doubles are never read, so every call returns the same fixed string.
	 */
	public static String buildKey(float alpha, double gamma, double omega) {
		return "cfkcfujrnu";
	}
}
