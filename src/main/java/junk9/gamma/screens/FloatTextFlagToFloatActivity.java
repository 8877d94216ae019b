/*
 * A screen that, when created, calls a static helper with a float, a text and a flag, then shows
 * its layout.
 */
package junk9.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FloatTextFlagToFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		floatValue(0.08704376f , "vlrlgkxfnr", true);
		
		setContentView(R.layout.junk9_sljc5_mtliewlrfwooi16_activity_ymysx2);
		
	}
	/**
	 * Returns the same float constant for any factor, text (including null) and flag.
	 */
	public static float floatValue(float factor , String text , boolean flag) {
		return 0.46376395f;
	}

}
