/*
 * Activity that checks an int, a string, a long and a double through a static helper before
 * setting its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckMixedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMixed(-2000850702, "gdjxu", -6958169934952814887L, 0.6605783754663109);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_lllkuwa2);
	}

	/**
	 * Answers false for any combination, and a null text does not throw.
	 */
	public static boolean checkMixed(int intValue, String text, long longValue, double doubleValue){
		boolean b = false;
		return b;
	}
	
}
