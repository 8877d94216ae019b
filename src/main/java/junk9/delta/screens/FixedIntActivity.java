/*
 * A screen that, when created, calls a static helper and then shows its layout resource.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FixedIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intValue();
		
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_bnabu7);
		
	}
	/**
	 * Takes no input and returns the same int constant on every call.
	 */
	public static int intValue() {
		return 1583327579;
	}

}
