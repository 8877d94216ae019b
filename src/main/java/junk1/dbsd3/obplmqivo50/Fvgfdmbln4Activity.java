/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed integer.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fvgfdmbln4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned integer is dropped, and the helper touches no state.
		fixedInt();
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_fvgfdmbln4);
	}

	// Always returns the same value.
	public static int fixedInt() {
		return 1348578456;
	}
	
}
