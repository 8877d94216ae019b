/*
 * Android screen that reads a weight on creation, discards it, then inflates its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ymobsn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight();
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_ymobsn6);
	}
	
	/**
	 * Returns one constant double on every call.
	 */
	public static double getWeight() {
		return 0.620144454613298d;
	}
}
