/*
 * Displays one fixed layout; onCreate passes two long constants and a flag to checkRange, ignoring
 * the boolean it returns.
 */
package junk9.iv5.xmydqihsn26;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Miqtavj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(8357541321118511411L, 1930747608684333651L, true);
		setContentView(R.layout.junk9_iv5_xmydqihsn26_activity_miqtavj1);
	}

	/**
	 * Ignores all three arguments and returns false.
	 */
	public static boolean checkRange(long limitA, long limitB, boolean flag) {
		return false;
	}

}
