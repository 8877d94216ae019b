/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed float.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jntxrhxr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(-6501222789557847660L);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_jntxrhxr5);
	}

	/**
	 * The argument is ignored, so every long input yields the same float.
	 */
	public static float fixedFloat(long value) {
		return 0.9022455F;
	}
	
}
