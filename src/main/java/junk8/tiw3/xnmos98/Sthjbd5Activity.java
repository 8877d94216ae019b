/*
 * Calls a parameterless static helper, then shows this activity's layout.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sthjbd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_sthjbd5);
	}

	/**
	 * Yields the same float on every call, since it takes no input.
	 */
	public static float readThreshold() {
		return 0.1205672F;
	}
}
