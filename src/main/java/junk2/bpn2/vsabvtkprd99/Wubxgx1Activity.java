/*
 * Activity that calls the static getTitle with fixed inputs before setting its own layout.
 */
package junk2.bpn2.vsabvtkprd99;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wubxgx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getTitle(0.8966167703673417, 0.30528003f, false);
		setContentView(R.layout.junk2_bpn2_vsabvtkprd99_activity_wubxgx1);
	}
	
	/**
	 * Static and returns a fixed string; its three parameters make it an overload of Activity's
	 * no-argument getTitle, not an override.
	 */
	public static String getTitle(double weight, float scale, boolean active) {	
	
		return "jwejav";
	}
}
