/*
 * Activity that calls the static getOffset with fixed inputs, then sets its own layout.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jvdiq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getOffset(426262861067448005L, -1684799057, 0.6254047756548461, 0.8339061285578481);
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_jvdiq4);
	}
	
	/**
	 * Ignores all four arguments and returns a single constant long.
	 */
	public static long getOffset(long count, int delay, double value, double current) {	
	
		return 8016861162552656165L;
	}
}
