/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed double.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Auwhq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper reads and writes no state, so this call leaves the screen unchanged.
		fixedDouble(4797565743543533348L, -4774104677402894115L, -4079009008159413866L);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_auwhq0);
	}

	// Ignores its arguments and always returns the same value.
	public static double fixedDouble(long first, long second, long third) {
		return 0.9975135033521856;
	}
	
}
