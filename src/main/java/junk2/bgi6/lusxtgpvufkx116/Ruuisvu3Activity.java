/*
 * Activity that sets its own layout, then calls the static getScale.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ruuisvu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_ruuisvu3);
		getScale(-1639049402556445011L);
	}
	
	/**
	 * Returns the same double for any offset.
	 */
	public static double getScale(long offset) {	
	
		return 0.7487699955115394;
	}
}
