/*
 * On creation, calls a static check with a flag and a float; it ignores both and always returns
 * false, then sets the layout.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lbayrh0Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isThresholdMet(false, 0.857256f);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_lbayrh0);
	}

	public static boolean isThresholdMet(boolean flag, float value) {
		return false;
	}
}
