/*
 * A screen that, when created, passes a text to a static helper and then shows its layout
 * resource.
 */
package junk9.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TextToTextActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		stringValue("dbjxihx");
		
		setContentView(R.layout.junk9_rm9_ixrlkgpcawrjcm63_activity_pxqmcye3);
		
	}
	/**
	 * Returns one fixed string for any input text, including null.
	 */
	public static String stringValue(String text) {
		return "okyawg";
	}

}
