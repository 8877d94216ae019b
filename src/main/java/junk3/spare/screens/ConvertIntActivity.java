/*
 * Activity that converts a fixed int through a static helper and then sets its layout.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConvertIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertInt(-1109439952);
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_qigmopin5);
	}
	
	/**
	 * Every int, negatives and zero included, maps to the same float.
	 */
	public static float convertInt(int intValue) {
		float result = 0.66227925f;
		return result;
	}

}
