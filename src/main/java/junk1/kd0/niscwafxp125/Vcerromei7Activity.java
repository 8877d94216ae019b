/*
 * Calls a static helper with an empty body, then sets the activity's layout as its content view
 * during creation.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vcerromei7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyDelay(0.47197505873816803);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_vcerromei7);

		return ;
	}

	/**
	 * Has an empty body, so the call changes nothing.
	 */
	public static void applyDelay(double count) {}
}
