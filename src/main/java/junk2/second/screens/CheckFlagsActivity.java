/*
 * Before setting its layout, calls a static check with two booleans, a long and an int; the check
 * returns true for any combination, and onCreate drops the result.
 */
package junk2.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckFlagsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		checkFlags(true, -6111572347270786231L, false, 1652549912);
		
		setContentView(R.layout.junk2_nu1_ffjsglsngitopy19_activity_qakbu0);
	}

	public static boolean checkFlags(boolean flag1, long value2, boolean flag3, int index) {
		return true;
	}
}
