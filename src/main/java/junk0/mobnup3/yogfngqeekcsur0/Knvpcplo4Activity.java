/*
 * Sets its layout, then calls a helper with fixed long, float, text and double arguments, and that
 * helper does nothing.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Knvpcplo4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_knvpcplo4);
		applyOffsets(-5090645786813345249L, 0.7983603F, "ksaxfqw", 0.8485503180806123);
	}

	/**
	 * Has an empty body and reads no argument, so null text or any number has no effect.
	 */
	public static void applyOffsets(long value, float ratio, String text, double amount) {
	}
}
