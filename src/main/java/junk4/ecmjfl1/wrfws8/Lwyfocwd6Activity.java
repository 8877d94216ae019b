/*
 * Calls a static check before setting the layout on creation and drops its result; the check
 * ignores its float, long and int arguments and always returns true.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lwyfocwd6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(0.20354676F, -7773004570591139446L, 1010506229);
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_lwyfocwd6);
	}

	public static boolean isValid(float ratio, long id, int index) {
		return true;
	}
}
