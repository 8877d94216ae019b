/*
 * Calls a static check before setting the layout on creation; the check takes no input, always
 * returns false, and its result is ignored.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gdxklekxd2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isToggled();
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_gdxklekxd2);
	}

	public static boolean isToggled() {
		return false;
	}
}
