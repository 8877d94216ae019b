/*
 * Android screen that asks for a scale factor on creation, discards it, then inflates its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vdejks1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor("xdki", true, 5912170186615246594L);
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_vdejks1);
	}
	
	/**
	 * Returns a fixed float; label, flag and count are not read.
	 */
	public static float scaleFactor(String label, boolean flag, long count) {
		return 0.0071035028f;
	}
}
