/*
 * A screen that, when created, calls a static helper with a flag, a float and a long, then shows
 * its layout.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagFloatLongToIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intValue(false , 0.71929634f , -1338597811350700935L);
		
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_aenfmxima3);
		
	}
	/**
	 * Returns the same int constant whatever the flag, factor and long value are.
	 */
	public static int intValue(boolean flag , float factor , long value) {
		return -1743917354;
	}

}
