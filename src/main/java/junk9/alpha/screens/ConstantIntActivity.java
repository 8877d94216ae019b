/*
 * A screen that, when created, calls a static helper and then shows its layout resource.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConstantIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		intValue();
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_hjdjmp3);
		
	}
	/**
	 * Takes no input and returns one fixed int on every call.
	 */
	public static int intValue() {
		return 392832924;
	}

}
