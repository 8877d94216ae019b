/*
 * Calls a static method with an int and a string before inflating the layout on creation; its body
 * is empty, so nothing is reset.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kshee0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState(-945336696, "qfuc");
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_kshee0);
	}

	public static void resetState(int limit, String scope) {
	}
}
