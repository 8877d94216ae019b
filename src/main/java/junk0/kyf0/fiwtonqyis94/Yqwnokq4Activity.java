/*
 * Calls a constant float getter before inflating its layout, and the value is not stored.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yqwnokq4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultRatio();
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_yqwnokq4);
	}

	/**
	 * Takes no input and always yields the same float.
	 */
	public static float defaultRatio() {
		return 0.49965912F;
	}
}
