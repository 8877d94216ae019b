/*
 * A screen that, when created, calls a static method with an empty body, then shows its layout
 * resource.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class NoOpCallActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		noOp();
		
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_ghdaxbl0);
		
	}
	/**
	 * Has no statements, so calling it has no effect.
	 */
	public static void noOp() {
		
	}

}
