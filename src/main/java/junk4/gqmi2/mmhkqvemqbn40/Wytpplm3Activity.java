/*
 * Calls a static helper before setting the layout on creation; the helper takes no input, always
 * returns one fixed string, and its result is ignored.
 */
package junk4.gqmi2.mmhkqvemqbn40;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wytpplm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText();
		setContentView(R.layout.junk4_gqmi2_mmhkqvemqbn40_activity_wytpplm3);
	}

	public static String titleText() {
		return "abosrusg";
	}
}
