/*
 * Activity that calls the static getRate with fixed inputs before setting its own layout.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wpcwcir5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getRate(0.53383744f, -1974383355300615430L, true, false);
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_wpcwcir5);
	}
	
	/**
	 * Returns one constant double, ignoring scale, timestamp and both flags.
	 */
	public static double getRate(float scale, long timestamp, boolean active, boolean force) {	
	
		return 0.6876479053029857;
	}
}
