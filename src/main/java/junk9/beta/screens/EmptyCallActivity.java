/*
 * A screen that, when created, calls a static method with an empty body and then shows its layout.
 */
package junk9.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EmptyCallActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		noOp();
		
		setContentView(R.layout.junk9_rm9_ixrlkgpcawrjcm63_activity_eyiuoo2);
		
	}
	/**
	 * Has no statements, so calling it has no effect.
	 */
	public static void noOp() {
		
	}

}
