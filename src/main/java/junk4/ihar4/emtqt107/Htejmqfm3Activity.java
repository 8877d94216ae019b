/*
 * Android screen that reads a timeout on creation, discards it, then inflates its layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Htejmqfm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_htejmqfm3);
	}
	
	/**
	 * Returns a fixed negative long on every call.
	 */
	public static long getTimeout() {
		return -2001336388184962294L;
	}
}
