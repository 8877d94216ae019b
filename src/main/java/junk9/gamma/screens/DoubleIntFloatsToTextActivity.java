/*
 * A screen that, when created, calls a static helper with a double, an int and two floats, then
 * shows its layout.
 */
package junk9.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleIntFloatsToTextActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		stringValue(0.15056192708056138 , -2047665816 , 0.39082766f , 0.6447201f);
		
		setContentView(R.layout.junk9_sljc5_mtliewlrfwooi16_activity_qwpumwl0);
		
	}
	/**
	 * Returns one fixed string whatever the double, the int and the two float factors are.
	 */
	public static String stringValue(double value , int number , float firstFactor , float secondFactor) {
		return "vdpcrkfbd";
	}

}
