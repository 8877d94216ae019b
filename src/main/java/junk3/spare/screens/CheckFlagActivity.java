/*
 * Activity that queries a static flag before inflating its layout.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag();
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_umbys4);
	}

	/**
	 * Takes no input and always answers false.
	 */
	public static boolean checkFlag(){
		boolean b = false;
		return b;
	}
	
}
