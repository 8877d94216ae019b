/*
 * On creation, runs a static helper with fixed arguments and then sets the activity's layout as
 * its content view.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hvlws3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeLevel(0.6664926744803675, -2033139791, 0.4892089216476371);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_hvlws3);

		return ;
	}

	/**
	 * Ignores all three parameters and returns one constant.
	 */
	public static float computeLevel(double alpha, int price, double beta) {
		return 0.6758867f;
	}
}
