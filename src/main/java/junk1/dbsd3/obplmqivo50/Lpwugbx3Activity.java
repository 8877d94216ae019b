/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed long.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lpwugbx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the float and int arguments reaches the result, and the call changes no state.
		fixedLong(0.34665072F, -261164952, 1409653357);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_lpwugbx3);
	}

	// Ignores its arguments and always returns the same value.
	public static long fixedLong(float first, int second, int third) {
		return 4544504712757205888L;
	}
	
}
