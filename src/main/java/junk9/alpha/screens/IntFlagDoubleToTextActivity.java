/*
 * A screen that, when created, calls a static helper with an int, a flag and a double, then shows
 * its layout.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntFlagDoubleToTextActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		stringValue(-1336376094 , false , 0.7616763558400469);
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_wtkipi5);
		
	}
	/**
	 * Returns one fixed string for every combination of number, flag and value.
	 */
	public static String stringValue(int number , boolean flag , double value) {
		return "kovclqqtf";
	}

}
