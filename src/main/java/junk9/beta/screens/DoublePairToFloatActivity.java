/*
 * A screen that, when created, passes two doubles to a static helper and then shows its layout
 * resource.
 */
package junk9.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoublePairToFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		floatValue(0.2624667811552932 , 0.6109742879025764);
		
		setContentView(R.layout.junk9_rm9_ixrlkgpcawrjcm63_activity_hwbxkawq0);
		
	}
	/**
	 * Returns one fixed float whatever the two doubles are.
	 */
	public static float floatValue(double first , double second) {
		return 0.17788935f;
	}

}
