/*
 * Calls a static helper before inflating the layout on creation; the helper takes no input and
 * always returns the same double, which goes unused.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dcmswh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue();
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_dcmswh0);
	}

	public static double scoreValue() {
		return 0.41574160832745544;
	}
}
