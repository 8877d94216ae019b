/*
 * Activity that calls the static calculateCount with fixed inputs before setting its own layout.
 */
package junk1.ynm4.vhqbsxxydey56;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qkkbhogou0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		calculateCount(0.6527340661194471, false, -1440797655);
		setContentView(R.layout.junk1_ynm4_vhqbsxxydey56_activity_qkkbhogou0);
	}
	
	/**
	 * Returns the same negative constant regardless of ratio, force or limit.
	 */
	public static int calculateCount(double ratio, boolean force, int limit) {	
	
		return -592382915;
	}
}
