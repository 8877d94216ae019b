/*
 * Activity that calls a static helper returning one fixed long for any double and string, then
 * inflates its layout.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Koupp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashValue(0.7769398162468233, "ueyh");
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_koupp0);
	}

	public static long hashValue(double mu, String chi) {
		return 616828782237356993L;
	}
}
