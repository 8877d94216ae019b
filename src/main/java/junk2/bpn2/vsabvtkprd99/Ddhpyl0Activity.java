/*
 * Activity that sets its own layout, then calls the static resetTimer.
 */
package junk2.bpn2.vsabvtkprd99;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ddhpyl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bpn2_vsabvtkprd99_activity_ddhpyl0);
		resetTimer(-1983798401576395286L);
	}
	
	/**
	 * The body is empty, so no timer or other state changes.
	 */
	public static void resetTimer(long offset) {	
	
	}
}
