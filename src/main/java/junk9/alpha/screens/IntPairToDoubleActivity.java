/*
 * A screen that, when created, passes two ints to a static helper and then shows its layout
 * resource.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntPairToDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		doubleValue(1318524078 , 980382315);
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_ruaatoxll6);
		
	}
	/**
	 * Returns the same double constant whatever pair of ints is given.
	 */
	public static double doubleValue(int first , int second) {
		return 0.2336214995969178;
	}

}
