/*
 * Displays one fixed layout after calling buildCode with two fixed doubles and discarding the
 * string.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fjrwjmvx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.24452352072824535, 0.4658340206306463);
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_fjrwjmvx6);
	}

	/**
	 * Returns the same literal for any pair, NaN included.
	 */
	public static String buildCode(double a, double b) {
		return "eui";
	}

}
