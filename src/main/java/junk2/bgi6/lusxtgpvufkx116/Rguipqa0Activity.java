/*
 * Activity that sets its own layout, then calls the static getWeight with fixed inputs.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rguipqa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_rguipqa0);
		getWeight(-716364588, -600217803, false);
	}
	
	/**
	 * Returns one constant float for any mode, value or force.
	 */
	public static float getWeight(int mode, int value, boolean force) {	
	
		return 0.18531048f;
	}
}
