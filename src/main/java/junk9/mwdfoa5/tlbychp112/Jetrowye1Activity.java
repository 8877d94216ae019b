/*
 * Displays one fixed layout; onCreate first calls buildLabel and ignores the string it returns.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jetrowye1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_jetrowye1);
	}

	/**
	 * Takes no input, so it always yields one literal.
	 */
	public static String buildLabel() {
		return "rnacc";
	}

}
