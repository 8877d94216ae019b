/*
 * Runs a boolean helper, discards its answer, then shows its layout, so nothing branches on the
 * result.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dphqme2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(false, true, "ksuxcxof", 0.19562571169984644);
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_dphqme2);
	}

	/**
	 * Reads none of its parameters and returns true even when both flags are false.
	 */
	public static boolean checkFlag(boolean first, boolean second, String text, double amount) {
		return true;
	}
}
