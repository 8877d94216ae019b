/*
 * Creates the activity, calls a static helper, then inflates its own layout as the content view.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Eebcnubdk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeRatio(true, 0.9357125f);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_eebcnubdk5);

		return ;
	}

	/**
	 * Returns the same constant for any arguments.
	 */
	public static double computeRatio(boolean isEnabled, float value) {
		return 0.8027364826560694;
	}
}
