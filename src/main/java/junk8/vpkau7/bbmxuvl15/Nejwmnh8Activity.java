/*
 * Calls a parameterless static helper, then inflates this activity's layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nejwmnh8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTotal();
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_nejwmnh8);
	}

	/**
	 * Returns the same long on every call, since it takes no input.
	 */
	public static long readTotal() {
		return -1164452583634487012L;
	}
}
