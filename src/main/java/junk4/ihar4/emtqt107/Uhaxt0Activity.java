/*
 * Android screen that checks an enabled flag on creation, ignores it, then inflates its layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uhaxt0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_uhaxt0);
	}
	
	/**
	 * Always false; no state or argument lies behind it.
	 */
	public static boolean isEnabled() {
		return false;
	}
}
