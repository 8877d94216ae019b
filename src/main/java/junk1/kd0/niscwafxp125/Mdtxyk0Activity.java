/*
 * Creates the activity: a static helper is called with literal arguments, then the matching layout
 * resource becomes the content view.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mdtxyk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeRate("gxvnjgj", true, 0.5155884f);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_mdtxyk0);

		return ;
	}

	/**
	 * Returns a constant; no argument changes it, not even a null name.
	 */
	public static double computeRate(String name, boolean flag, float alpha) {
		return 0.9021708681411263;
	}
}
