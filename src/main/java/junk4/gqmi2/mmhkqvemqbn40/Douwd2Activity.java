/*
 * Calls a static check before setting the layout on creation; the check takes no input, always
 * returns true, and its result is ignored.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Douwd2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_douwd2);
	}

	public static boolean isReady() {
		return true;
	}
}
