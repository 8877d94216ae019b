/*
 * A screen that, when created, passes a long to a static helper and then shows its layout
 * resource.
 */
package junk9.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongToIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intValue(-8343136157179134081L);
		
		setContentView(R.layout.junk9_sljc5_mtliewlrfwooi16_activity_dcigu4);
		
	}
	/**
	 * Returns the same int constant for every long value passed in.
	 */
	public static int intValue(long value) {
		return -874267541;
	}

}
