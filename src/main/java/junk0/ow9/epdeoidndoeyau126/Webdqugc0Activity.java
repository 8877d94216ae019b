/*
 * Calls a string helper on a fixed float, drops the result, then shows its layout.
 */
package junk0.ow9.epdeoidndoeyau126;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Webdqugc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForLevel(0.3433327F);
		setContentView(R.layout.junk0_ow9_epdeoidndoeyau126_activity_webdqugc0);
	}

	/**
	 * Returns the same short string for any ratio and never reads the argument.
	 */
	public static String nameForLevel(float ratio) {
		return "ctsm";
	}
}
