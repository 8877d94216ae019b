/*
 * Passes two ints and a float to a static helper, ignores its double result, then sets the layout;
 * the helper returns 0.9980504732208576 without reading any argument.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightValuesActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		weightValues(615171093, 1709567296, 0.9665427F);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_obrwthlw8);
	}

	public static double weightValues(int min, int level, float value3) {
		return 0.9980504732208576;
	}
}
