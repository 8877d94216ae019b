/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed float.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kuknngu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Neither double argument changes the result, and the call stores nothing, so the screen
		// is the same without it.
		fixedFloat(0.11387596733690508, 0.801977585857131);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_kuknngu6);
	}

	// Ignores its arguments and always returns the same value.
	public static float fixedFloat(double first, double second) {
		return 0.97852135F;
	}
	
}
