/*
 * Android screen whose onCreate fetches a fixed label, drops it, and then inflates its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gwhiqv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_gwhiqv4);
	}
	
	/**
	 * Returns the same literal on each call.
	 */
	public static String getLabel() {
		return "gvgwhqpsqc";
	}
}
