/*
 * Activity that fetches the static getLabel string before setting its own layout.
 */
package junk1.ynm4.vhqbsxxydey56;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yyswcryli4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getLabel();
		setContentView(R.layout.junk1_ynm4_vhqbsxxydey56_activity_yyswcryli4);
	}
	
	/**
	 * Returns the same fixed string on every call.
	 */
	public static String getLabel() {	
	
		return "jgwhb";
	}
}
