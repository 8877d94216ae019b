/*
 * Activity that calls the static isEnabled check before showing its own layout.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hfyayar5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isEnabled(-1751163951);
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_hfyayar5);
	}
	
	/**
	 * Returns true for any flags value.
	 */
	public static boolean isEnabled(int flags) {	
	
		return true;
	}
}
