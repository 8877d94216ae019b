/*
 * Calls a static helper, then inflates this activity's layout as its screen.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aldrsjkjp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStatus(false);
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_aldrsjkjp3);
	}

	/**
	 * Returns the same int for both true and false.
	 */
	public static int readStatus(boolean flag) {
		return -1581494040;
	}
}
