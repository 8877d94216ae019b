/*
 * Activity whose onCreate calls a static helper with fixed arguments and then inflates one layout
 * resource.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyDoubleStringActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDoubleString(0.322139043519474, "pxafgctplk");
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_hvnsgkw4);
	}
	
	/**
	 * The body is empty, so any arguments, a null text included, have no effect and throw nothing.
	 */
	public static void applyDoubleString(double doubleValue, String text) { }

}
