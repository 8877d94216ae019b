/*
 * Activity that passes fixed numbers to the static updateLayout, then sets its own layout.
 */
package junk1.ynm4.vhqbsxxydey56;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vsqiug2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		updateLayout(0.36707052157645415, 0.6504912f, 0.7209158496734508, 0.007815361f);
		setContentView(R.layout.junk1_ynm4_vhqbsxxydey56_activity_vsqiug2);
	}
	
	/**
	 * The body is empty and touches no view, so calling it before setContentView has no effect on
	 * the screen.
	 */
	public static void updateLayout(double offset, float height, double ratio, float progress) {	
	
	}
}
