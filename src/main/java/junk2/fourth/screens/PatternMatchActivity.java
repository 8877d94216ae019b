/*
 * Before setting its layout, calls a static check with a double, a boolean and two strings; the
 * check reads none of them and returns true every time.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PatternMatchActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		matchesPattern(0.9809322629670657, true, "cmwn", "eqtfitus");
		
		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_nvtayrv1);
	}

	public static boolean matchesPattern(double length, boolean rate, String ratio, String prefix) {
		return true;
	}
}
