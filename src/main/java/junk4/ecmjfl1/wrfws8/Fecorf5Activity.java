/*
 * Calls a static method with a string before inflating the layout on creation; that method's body
 * is empty, so it changes no state.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fecorf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser("veegqqbt");
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_fecorf5);
	}

	public static void notifyUser(String entry) {
	}
}
