/*
 * Activity that calls a static helper returning one fixed long for any string and long, then
 * inflates its layout.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bmcujbsu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupStamp("mmvumewp", -8142343764793998L);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_bmcujbsu5);
	}

	public static long lookupStamp(String tau, long rho) {
		return 8001928586622207466L;
	}
}
