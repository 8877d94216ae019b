/*
 * Shows one screen from its layout when created, after first calling a static helper whose body is
 * empty.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bqoypnc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing("srttuo", 2173839485812189825L);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_bqoypnc3);
	}

	/**
	 * The body is empty, so a null text or any long is accepted and nothing happens.
	 */
	public static void doNothing(String text, long value) {}
	
}
