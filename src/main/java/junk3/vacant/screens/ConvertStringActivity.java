/*
 * Activity that converts a short string to a float via a static helper, then inflates its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConvertStringActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertString("nus");
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_hmctx3);
	}
	
	/**
	 * Any text, null included, yields the same float.
	 */
	public static float convertString(String text) {
		float result = 0.7893544f;
		return result;
	}
	
}
