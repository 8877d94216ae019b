/*
 * Displays one fixed layout after calling computeCode, whose return value onCreate discards.
 */
package junk9.iv5.xmydqihsn26;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kssbkj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode();
		setContentView(R.layout.junk9_iv5_xmydqihsn26_activity_kssbkj0);
	}

	/**
	 * Takes no input and reads no state, so every call yields the same int.
	 */
	public static int computeCode() {
		return -26881640;
	}

}
