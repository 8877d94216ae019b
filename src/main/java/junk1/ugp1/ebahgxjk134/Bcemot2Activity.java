/*
 * Activity that calls the static recordEvent with fixed arguments, then shows its own layout.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bcemot2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		recordEvent(119821782, 518778427, "kwkanevu");
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_bcemot2);
	}
	
	/**
	 * The body is empty, so calls to it have no effect.
	 */
	public static void recordEvent(int level, int timestamp, String encodedData) {	
	
	}
}
