/*
 * Shows one screen: onCreate calls themeName, then inflates its layout.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ThemeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThemeActivity.themeName();
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_uphyhnrv4);
	}

	/**
	 * Takes no input and returns the same literal name on every call.
	 */
	public static java.lang.String themeName() {
		return "yguwoxrb";
	}
}
