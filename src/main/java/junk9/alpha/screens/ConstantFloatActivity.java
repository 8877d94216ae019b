/*
 * A screen that, when created, calls a static helper and then inflates its layout resource as its
 * content view.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConstantFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		floatValue();
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_engootqdk0);
		
	}
	/**
	 * Takes no input and returns the same float constant on every call.
	 */
	public static float floatValue() {
		return 0.9685412F;
	}

}
