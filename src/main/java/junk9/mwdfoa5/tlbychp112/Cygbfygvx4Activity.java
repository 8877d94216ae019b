/*
 * Displays one fixed layout; onCreate first calls computeScore with a name, an int and a double
 * and discards the float.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cygbfygvx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore("mftbwdyxla", -737436119, 0.6835597947773934);
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_cygbfygvx4);
	}

	/**
	 * Returns one constant; no argument is read.
	 */
	public static float computeScore(String name, int version, double factor) {
		return 0.72162336f;
	}

}
