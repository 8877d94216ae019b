/*
 * Inflates this activity's layout, then calls a static helper with a fixed string and flag.
 */
package junk8.tiw3.xnmos98;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Temtbyq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tiw3_xnmos98_activity_temtbyq4);
		resolveLevel("pxshqnyqrl", false);
	}

	/**
	 * Returns one fixed float, and a null text makes no difference because it is never read.
	 */
	public static float resolveLevel(String text, boolean flag) {
		return 0.98245084F;
	}
}
