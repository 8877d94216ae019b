/*
 * A screen that, when created, calls a static helper with a flag and a text, then shows its layout
 * resource.
 */
package junk9.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagTextToDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		doubleValue(false , "pebqm");
		
		setContentView(R.layout.junk9_rm9_ixrlkgpcawrjcm63_activity_abtrn1);
		
	}
	/**
	 * Returns the same double for every flag and text value, including a null text.
	 */
	public static double doubleValue(boolean flag , String text) {
		return 0.23381775002728744;
	}

}
