/*
 * Shows one screen from its layout when created, then calls a static helper that returns a fixed
 * double.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mgvdvetf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_mgvdvetf2);
		// This runs after the layout is set, but the helper touches no state, so swapping the two
		// calls would not change the screen.
		fixedDouble(false, 0.89051354F, 0.23820868371865012, 0.61812043F);
	}

	// Ignores its arguments and always returns the same value.
	public static double fixedDouble(boolean flag, float first, double second, float third) {
		return 0.29887704075477983;
	}
	
}
