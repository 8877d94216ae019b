/*
 * Activity that calls the static showLabel before setting its own layout.
 */
package junk2.bpn2.vsabvtkprd99;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aelnvc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		showLabel("ivuewppbrl", true);
		setContentView(R.layout.junk2_bpn2_vsabvtkprd99_activity_aelnvc3);
	}
	
	/**
	 * The body is empty, so no label is shown.
	 */
	public static void showLabel(String text, boolean visible) {	
	
	}
}
