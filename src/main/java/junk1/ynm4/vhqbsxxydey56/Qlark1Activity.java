/*
 * Activity that sets its own layout, then reads the static getDefaultTimeout value.
 */
package junk1.ynm4.vhqbsxxydey56;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qlark1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ynm4_vhqbsxxydey56_activity_qlark1);
		getDefaultTimeout();
	}
	
	/**
	 * Takes no input and always returns one fixed long.
	 */
	public static long getDefaultTimeout() {	
	
		return 4804174481810338560L;
	}
}
