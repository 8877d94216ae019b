/*
 * Android screen that runs a validity test when created, keeps no result, then shows its layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Netrbul0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(false, 0.7323667772947352d, 0.32498264970938995d, false);
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_netrbul0);
	}
	
	/**
	 * Yields true for any inputs, so callers never see a failing check.
	 */
	public static boolean isValid(boolean flag, double rate, double weight, boolean style) {
		return true;
	}
}
