/*
 * Calls a static helper with a double, an int and a float before setting the layout on creation;
 * the helper ignores all three and returns one fixed long.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ltcxfqgk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampOf(0.5411349786834175, 1426737213, 0.67622435F);
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_ltcxfqgk1);
	}

	public static long stampOf(double factor, int level, float ratio) {
		return -6529362280117221031L;
	}
}
