/*
 * Activity that calls the static saveRecord with fixed values before setting its own layout.
 */
package junk1.ynm4.vhqbsxxydey56;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aafuh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		saveRecord("tnrd", 0.5324062f, 2405453228502116620L, "bykkiyh");
		setContentView(R.layout.junk1_ynm4_vhqbsxxydey56_activity_aafuh3);
	}
	
	/**
	 * The body is empty, so nothing is stored anywhere.
	 */
	public static void saveRecord(String name, float score, long timestamp, String note) {	
	
	}
}
