/*
 * Calls a helper returning a fixed string, ignores it, then shows its layout.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pckrhfysk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(-1428728638645407543L, true);
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_pckrhfysk3);
	}

	/**
	 * Never reads its long or flag, and every call returns the same non-null string.
	 */
	public static String labelFor(long value, boolean flag) {
		return "gba";
	}
}
