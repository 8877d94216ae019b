/*
 * Calls a parameterless static helper, then inflates this activity's layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Enbdsip6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_enbdsip6);
	}

	/**
	 * Returns the same int on every call, since it takes no input.
	 */
	public static int readCount() {
		return 64759598;
	}
}
