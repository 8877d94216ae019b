/*
 * Activity that sets its own layout, then calls the static getPriority with fixed inputs.
 */
package junk2.bpn2.vsabvtkprd99;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nrawgqj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bpn2_vsabvtkprd99_activity_nrawgqj2);
		getPriority(-9037489524550351340L, 0.88078135f);
	}
	
	/**
	 * Returns one negative int constant for any input.
	 */
	public static int getPriority(long timestamp, float weight) {	
	
		return -665436268;
	}
}
