/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed float.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pebqcbr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The text and float arguments do not affect the returned value, and the call changes no
		// state.
		fixedFloat("ibkqkfsgmo", 0.3307143F);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_pebqcbr5);
	}

	// Ignores its arguments and always returns the same value.
	public static float fixedFloat(String text, float value) {
		return 0.36840928F;
	}
	
}
