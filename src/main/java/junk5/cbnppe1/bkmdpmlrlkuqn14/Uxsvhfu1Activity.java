/*
 * Activity that inflates its layout and then calls a static helper returning one fixed long for
 * any string, double and flag.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uxsvhfu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_uxsvhfu1);
		parseCount("lrwvig", 0.8714925951161072, false);
	}

	public static long parseCount(String gamma, double tau, boolean mu) {
		return -5433284700823389297L;
	}
}
