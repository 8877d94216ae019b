/*
 * A screen that, when created, calls a static helper with a long, a flag, a text and a float, then
 * shows its layout.
 */
package junk9.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongFlagTextFloatToIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intValue(2697122443340952920L , false , "eoursmyxqp", 0.80736554f);
		
		setContentView(R.layout.junk9_sljc5_mtliewlrfwooi16_activity_tbhmsytk1);
		
	}
	/**
	 * Returns one fixed int for every combination of its four arguments, including a null text.
	 */
	public static int intValue(long value , boolean flag , String text, float factor) {
		return -4141005;
	}

}
