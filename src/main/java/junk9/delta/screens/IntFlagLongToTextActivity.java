/*
 * A screen that shows its layout first and then calls a static helper with an int, a flag and a
 * long.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntFlagLongToTextActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_niawljcsn5);
		
		stringValue(562169357 , true , 6925136707130431561L);
		
		
	}
	/**
	 * Returns one fixed string for every combination of number, flag and long value.
	 */
	public static String stringValue(int number , boolean flag , long value) {
		return "vhkirqh";
	}

}
