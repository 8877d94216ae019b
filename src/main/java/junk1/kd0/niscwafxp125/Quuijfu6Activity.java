/*
 * On creation the activity calls a static helper and sets its content view from its own layout
 * resource.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Quuijfu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeTicks(0.2931944408764322);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_quuijfu6);

		return ;
	}

	/**
	 * Yields a fixed negative long for any input.
	 */
	public static long computeTicks(double mAmount) {
		return -5497005975273057569L;
	}
}
