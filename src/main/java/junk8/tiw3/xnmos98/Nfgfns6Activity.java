/*
 * Calls a parameterless static helper, then inflates this activity's layout.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nfgfns6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_nfgfns6);
	}

	/**
	 * Returns the same double on every call, since it takes no input.
	 */
	public static double readWeight() {
		return 0.08997036750293175D;
	}
}
