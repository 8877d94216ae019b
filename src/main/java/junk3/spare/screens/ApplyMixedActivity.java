/*
 * Activity that passes an int, a float and a double to a static apply helper, then inflates its
 * layout.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyMixedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMixed(1160835850, 0.84320813f, 0.9018736253777925);
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_stldsb0);
	}
	
	/**
	 * Empty body, so the call has no effect on any state.
	 */
	public static void applyMixed(int intValue, float floatValue, double doubleValue) { }

}
