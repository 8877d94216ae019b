/*
 * Calls a static helper during creation, then inflates this activity's layout; nothing else
 * happens in onCreate.
 */
package junk1.kd0.niscwafxp125;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mepmu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeOffset(4407495669811082861L, true);

		setContentView(R.layout.junk1_kd0_niscwafxp125_activity_mepmu2);

		return ;
	}

	/**
	 * Returns one float constant whatever factor and isValid are.
	 */
	public static float computeOffset(long factor, boolean isValid) {
		return 0.5934652f;
	}
}
