/*
 * Shows one screen from its layout when created, then calls a static helper with an empty body.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Skfwto0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_skfwto0);
		doNothing();
	}

	/**
	 * The empty body means the call has no effect.
	 */
	public static void doNothing() {}
	
}
