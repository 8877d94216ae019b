/*
 * Calls a static helper before inflating the layout on creation and drops its result; the helper
 * ignores its two flags and long argument and returns one fixed int.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fflbatcm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		levelOf(false, false, 2569539444352581376L);
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_fflbatcm4);
	}

	public static int levelOf(boolean mode, boolean flag, long stamp) {
		return 232431727;
	}
}
