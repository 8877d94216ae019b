/*
 * Activity that sets its layout and then reads a long from a static helper.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_lsixpm1);
		readLong();		
	}	
	
	/**
	 * Returns one negative literal long on each call.
	 */
	public static long readLong() {
		return -1993823989181972061L;
	}

}
