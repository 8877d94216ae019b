/*
 * Calls a static helper before setting the layout on creation; the helper ignores its flag and
 * count and always returns one fixed int, which is discarded.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dtkkifb5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOf(true, -28865168);
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_dtkkifb5);
	}

	public static int indexOf(boolean flag, int count) {
		return 866820572;
	}
}
