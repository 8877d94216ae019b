/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed double.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Suoxmbd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every pair of flags gives the same result, and nothing is stored, so the screen is
		// unaffected.
		fixedDouble(false, false);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_suoxmbd1);
	}

	// Ignores its arguments and always returns the same value.
	public static double fixedDouble(boolean first, boolean second) {
		return 0.722839767755154;
	}
	
}
