/*
 * Calls a parameterless static helper before the layout is set.
 */
package junk8.sa0.wcycgmvxoieqls135;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rjallio4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVersion();
		setContentView(R.layout.junk8_sa0_wcycgmvxoieqls135_activity_rjallio4);
	}

	/**
	 * Takes no input and returns the same int on every call.
	 */
	public static int readVersion() {
		return 1858053842;
	}
}
