/*
 * Activity that hands a float to a static apply helper, then inflates its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		applyFloat(0.22808164f);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_kgkhtwbj6);
	}
	
	/**
	 * Empty body; no state changes.
	 */
	public static void applyFloat(float floatValue) { }		

}
