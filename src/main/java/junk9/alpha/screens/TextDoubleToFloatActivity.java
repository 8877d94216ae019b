/*
 * A screen that shows its layout first and only then calls a static helper with a text and a
 * double.
 */
package junk9.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TextDoubleToFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rht2_keuokouavgkd102_activity_oafgwpi1);
		
		floatValue("tqnouri", 0.7401285786659368);
		
		
	}
	/**
	 * Returns one fixed float for any text, including null, and any double.
	 */
	public static float floatValue(String text, double value) {
		return 0.995678f;
	}

}
