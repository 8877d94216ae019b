/*
 * A screen that, when created, passes a double to a static helper and then shows its layout
 * resource.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleToLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		longValue(0.5891938801058288);
		
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_rnvpsnfb7);
		
	}
	/**
	 * Returns the same long for any double passed in, so the result never depends on the argument.
	 */
	public static long longValue(double value) {
		return -5654153914859641274L;
	}

}
