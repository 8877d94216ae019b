/*
 * Activity that runs a static float check, then inflates its layout.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFloat(0.54465437f);
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_bwdcot1);
	}

	/**
	 * Answers false for any float, NaN included.
	 */
	public static boolean checkFloat(float floatValue){
		boolean b = false;
		return b;
	}
	
}
