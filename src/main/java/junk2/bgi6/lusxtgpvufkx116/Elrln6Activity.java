/*
 * Activity that calls the static getThreshold before setting its own layout.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Elrln6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getThreshold(true);
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_elrln6);
	}
	
	/**
	 * Returns the same double whether active is true or false.
	 */
	public static double getThreshold(boolean active) {	
	
		return 0.5285211759918319;
	}
}
