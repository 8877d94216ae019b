/*
 * A screen that shows its layout first and then calls a static helper that takes no input.
 */
package junk9.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConstantDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rm9_ixrlkgpcawrjcm63_activity_gfquqej4);
		
		doubleValue();
		
		
	}
	/**
	 * Takes no input and returns the same double constant on every call.
	 */
	public static double doubleValue() {
		return 0.7203428198517459;
	}

}
