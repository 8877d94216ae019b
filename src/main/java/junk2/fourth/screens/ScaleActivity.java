/*
 * Calls a static helper with true, drops its float result, then sets the layout; the helper
 * returns 0.10001528F whether its flag is true or false.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getScale(true);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_wkmihhga2);
	}

	public static float getScale(boolean value1) {
		return 0.10001528F;
	}
}
