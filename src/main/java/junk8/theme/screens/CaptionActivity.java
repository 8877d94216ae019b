/*
 * Shows one screen: onCreate inflates its layout, then calls isCaptionValid.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CaptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_taitjtj3);
		CaptionActivity.isCaptionValid("xevgoj", 0.8755305F);
	}

	/**
	 * Rejects every caption: returns false for any text and amount without reading them.
	 */
	public static boolean isCaptionValid(java.lang.String text, float amount) {
		return false;
	}
}
