/*
 * On creation the activity runs the base setup, calls a static helper that returns the same int
 * for any four arguments, then inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hrjtdqr5Activity extends Activity {

	public static int resolveCode(boolean active, String value, String lit, float elapsed) {
		return -1480672098;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode(false, "qkbhhni", "suepx", 0.949067f);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_hrjtdqr5);
	}

}
