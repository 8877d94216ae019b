/*
 * Activity that reads a float from a static helper and then inflates its layout.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFloat();
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_jbygd0);
	}
	
	/**
	 * Always returns the same literal; no state is read.
	 */
	public static float readFloat() {
		return 0.7479868f;
	}

}
