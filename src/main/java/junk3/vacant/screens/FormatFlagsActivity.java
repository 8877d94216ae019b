/*
 * Activity that formats two flags, an int and a float into a string via a static helper before
 * setting its layout.
 */
package junk3.vacant.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FormatFlagsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		formatFlags(false, -885953574, 0.28472602f, true);
		setContentView(R.layout.junk3_vqgik2_sltlherlp73_activity_hnhylnadv0);
	}
	
	/**
	 * Returns the same non-null string for every input.
	 */
	public static String formatFlags(boolean flag,int intValue,float floatValue,boolean otherFlag) {
		String result = "soufv";
		return result;
	}	

}
