/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed integer.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oonkqb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(true);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_oonkqb1);
	}

	/**
	 * It returns the same integer for true and false alike.
	 */
	public static int fixedInt(boolean flag) {
		return -998089257;
	}
	
}
