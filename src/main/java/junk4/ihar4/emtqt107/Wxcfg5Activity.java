/*
 * Android screen that measures a delay on creation, drops the value, then inflates its layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wxcfg5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelay(0.35108423f, 0.25917208f, 0.7386120129130619d);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_wxcfg5);
	}
	
	/**
	 * Returns a fixed negative long; bias, factor and scale are not read.
	 */
	public static long measureDelay(float bias, float factor, double scale) {
		return -949338219085374549L;
	}
}
