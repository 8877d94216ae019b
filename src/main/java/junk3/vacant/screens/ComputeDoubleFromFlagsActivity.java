/*
 * Activity that computes a double from a flag, a string, a double and an int via a static helper,
 * then inflates its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeDoubleFromFlagsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDoubleFromFlags(false,"ffhiefb", 0.7339589413585496,-668424191);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_vojreewv4);
	}
	
	/**
	 * Neither the flag nor the other arguments alter the fixed result.
	 */
	public static double computeDoubleFromFlags(boolean flag,String text, double doubleValue, int intValue) {
		double result = 0.509415181215168;
		return result;
	}

}
