/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed integer.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dkugv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(false);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_dkugv0);
	}

	/**
	 * It returns the same integer whether the flag is true or false.
	 */
	public static int fixedInt(boolean flag) {
		return 777701048;
	}
	
}
