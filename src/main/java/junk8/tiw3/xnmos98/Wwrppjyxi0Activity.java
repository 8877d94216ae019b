/*
 * Calls a parameterless static helper, then inflates this activity's layout.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wwrppjyxi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFactor();
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_wwrppjyxi0);
	}

	/**
	 * Returns one constant double on every call, since it takes no input.
	 */
	public static double readFactor() {
		return 0.6558810594628244D;
	}
}
