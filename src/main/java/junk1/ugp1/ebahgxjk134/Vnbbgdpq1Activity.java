/*
 * Activity that sets its own layout, then calls the static isValid on fixed inputs.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vnbbgdpq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_vnbbgdpq1);
		isValid(0.6663901012756965, "dcatsansab");
	}
	
	/**
	 * Returns false whatever score and mode are passed.
	 */
	public static boolean isValid(double score, String mode) {	
	
		return false;
	}
}
