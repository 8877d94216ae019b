/*
 * A screen that, when created, calls a static helper with three flags and a text value, then shows
 * its layout.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagsTextToFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		floatValue(false , false , "nsmgdms", false);
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_wtdisuyb4);
		
	}
	/**
	 * Returns one fixed float whatever the flags and text are, including a null text.
	 */
	public static float floatValue(boolean firstFlag , boolean secondFlag , String text, boolean thirdFlag) {
		return 0.6853366f;
	}

}
