/*
 * Activity that scales a double with a flag through a static helper, then inflates its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDouble(0.645932729400628, true);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_xboriw5);
	}
	
	/**
	 * The flag does not change the fixed result, whether true or false.
	 */
	public static double scaleDouble(double doubleValue, boolean flag) {
		double result = 0.3935561108690573;
		return result;
	}	

}
