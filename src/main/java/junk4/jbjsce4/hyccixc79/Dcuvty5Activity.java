/*
 * Android screen that calculates a level on creation, drops it, then inflates its layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dcuvty5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateLevel(0.5554433438179496d, true, 0.45657407940471806d);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_dcuvty5);
	}
	
	/**
	 * Returns a fixed negative int; weight, enabled and bias are not read.
	 */
	public static int calculateLevel(double weight, boolean enabled, double bias) {
		return -186878273;
	}
}
