/*
 * Activity that converts a fixed long through a static helper before setting its layout.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConvertLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertLong(4476201915861101836L);
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_mgsxcw1);
	}
	
	/**
	 * Every long maps to one constant float, so no narrowing or overflow takes place.
	 */
	public static float convertLong(long longValue) {
		float result = 0.06751096f;
		return result;
	}

}
