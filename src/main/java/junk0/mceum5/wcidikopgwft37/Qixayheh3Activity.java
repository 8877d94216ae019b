/*
 * Calls a boolean matcher with fixed inputs, ignores its answer, then sets its content view.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qixayheh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesKey(2563531673594431264L, 0.8625855179681376, "nphlcvwmyb", -2064958712);
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_qixayheh3);
	}

	/**
	 * Reads none of its four parameters and returns false for every input, so no key ever matches.
	 */
	public static boolean matchesKey(long value, double amount, String text, int number) {
		return false;
	}
}
