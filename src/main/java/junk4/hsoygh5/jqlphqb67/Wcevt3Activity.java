/*
 * Android screen that fetches a fixed tag on creation, drops it, then inflates its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wcevt3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_wcevt3);
	}
	
	/**
	 * Returns the same short literal on every call.
	 */
	public static String getTag() {
		return "vpf";
	}
}
