/*
 * Sets up the activity by calling a static helper before inflating the activity's layout resource.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijwfc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeScale(0.5909113f);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_ijwfc4);

		return ;
	}

	/**
	 * The offset argument has no effect on the result.
	 */
	public static float computeScale(float offset) {
		return 0.9784425f;
	}
}
