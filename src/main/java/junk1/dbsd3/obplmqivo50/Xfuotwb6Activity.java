/*
 * Shows one screen from its layout when created, after first calling a static helper that always
 * returns false.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xfuotwb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the four arguments changes the outcome, and the result is dropped, so the layout
		// step always follows with nothing altered.
		fixedFlag(0.01655978F, 7441856603449193107L, -1569563780794026467L, -1051294606);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_xfuotwb6);
	}

	// Ignores its arguments and always returns false.
	public static boolean fixedFlag(float first, long second, long third, int fourth) {
		return false;
	}
	
}
