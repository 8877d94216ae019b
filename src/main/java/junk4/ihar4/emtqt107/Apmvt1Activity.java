/*
 * Android screen that passes an offset to a static hook, then inflates its layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Apmvt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(-3758751407773942282L);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_apmvt1);
	}
	
	/**
	 * Empty body: the offset is accepted and nothing changes.
	 */
	public static void applyOffset(long offset) {
	}
}
