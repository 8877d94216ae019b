/*
 * A screen that shows its layout first and then passes a float to a static helper.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PostLayoutFloatToDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_xuggsmqs6);
		
		doubleValue(0.115799904f);
		
		
	}
	/**
	 * Returns the same double constant for every float factor given.
	 */
	public static double doubleValue(float factor) {
		return 0.80921820276155;
	}

}
