/*
 * A screen that, when created, calls a static helper and then shows its layout resource.
 */
package junk9.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ConstantLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		longValue();
		
		setContentView(R.layout.junk9_sljc5_mtliewlrfwooi16_activity_tphxxsrs3);
		
	}
	/**
	 * Takes no input and returns the same long constant on every call.
	 */
	public static long longValue() {
		return 8292089275911871172L;
	}

}
