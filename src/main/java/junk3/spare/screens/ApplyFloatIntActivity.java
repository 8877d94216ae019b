/*
 * Activity that inflates its layout and then calls a static apply helper with a float and an int.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyFloatIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_jdqjhmtxm3);
		applyFloatInt(0.6379032f, 242778400);
	}
	
	/**
	 * Empty body; the call changes nothing.
	 */
	public static void applyFloatInt(float floatValue, int intValue) { }


}
