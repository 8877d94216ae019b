/*
 * Activity that sets its own layout, then calls the static getRatio with fixed inputs.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ejwjkn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_ejwjkn1);
		getRatio(true, 0.6144948f, -1855923761);
	}
	
	/**
	 * Returns one constant float, whatever the three arguments are.
	 */
	public static float getRatio(boolean force, float delay, int limit) {	
	
		return 0.13964021f;
	}
}
