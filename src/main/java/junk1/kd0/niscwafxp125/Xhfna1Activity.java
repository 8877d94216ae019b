/*
 * During creation the activity calls a parameterless static helper, then inflates its own layout
 * resource.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xhfna1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeFactor();

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_xhfna1);

		return ;
	}

	/**
	 * Returns a fixed double.
	 */
	public static double computeFactor() {
		return 0.768280412292398;
	}
}
