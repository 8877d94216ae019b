/*
 * A screen that, when created, passes a float to a static helper and then shows its layout
 * resource.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FloatToDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		doubleValue(0.296049f);
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_jnjhmmjw2);
		
	}
	/**
	 * Returns the same double constant for every float argument.
	 */
	public static double doubleValue(float value) {
		return 0.5514484495250264;
	}

}
