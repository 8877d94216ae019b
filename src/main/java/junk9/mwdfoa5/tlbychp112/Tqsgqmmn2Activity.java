/*
 * Displays one fixed layout; onCreate first calls computeOffset and discards its float.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tqsgqmmn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset();
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_tqsgqmmn2);
	}

	/**
	 * Takes no input and reads no state, so it always returns one constant.
	 */
	public static float computeOffset() {
		return 0.33731383f;
	}

}
