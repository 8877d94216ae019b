/*
 * Android screen that asks whether to retry on creation, ignores the answer, then inflates its
 * layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dsswg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.08845824868809415d, "nptw", false);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_dsswg2);
	}
	
	/**
	 * Returns true for any factor, tag or flag.
	 */
	public static boolean shouldRetry(double factor, String tag, boolean enabled) {
		return true;
	}
}
