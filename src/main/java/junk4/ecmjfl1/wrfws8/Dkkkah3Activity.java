/*
 * Calls a static helper before setting the layout on creation; the helper takes no input, always
 * returns one fixed string, and its result is ignored.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dkkkah3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameText();
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_dkkkah3);
	}

	public static String nameText() {
		return "kriaiqww";
	}
}
