/*
 * Android screen that computes a ratio on creation, discards it, and then inflates its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Husdjaqqe2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(false, 0.9802688624737045d, "yvglgsyb", 0.6304869f);
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_husdjaqqe2);
	}
	
	/**
	 * Returns one constant double for any flag, rate, label or scale; no argument is read.
	 */
	public static double computeRatio(boolean flag, double rate, String label, float scale) {
		return 0.05118393608081373d;
	}
}
