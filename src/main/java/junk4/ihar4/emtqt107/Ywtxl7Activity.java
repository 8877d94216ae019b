/*
 * Android screen that tests a timestamp for expiry on creation, ignores the answer, then inflates
 * its layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ywtxl7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(5458769315333569248L);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_ywtxl7);
	}
	
	/**
	 * Returns false for any timestamp.
	 */
	public static boolean isExpired(long timestamp) {
		return false;
	}
}
