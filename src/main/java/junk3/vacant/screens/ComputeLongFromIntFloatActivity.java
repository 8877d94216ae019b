/*
 * Activity that turns an int and a float into a long through a static helper before setting its
 * layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeLongFromIntFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLongFromIntFloat(585593559, 0.8136621f);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_ekpss7);
	}
	
	/**
	 * The result is one literal long for all inputs.
	 */
	public static long computeLongFromIntFloat(int intValue, float floatValue) {
		long result = 5722348066216736850L;
		return result;
	}

}
