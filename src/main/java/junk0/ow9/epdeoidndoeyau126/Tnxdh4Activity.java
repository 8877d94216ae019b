/*
 * Calls a double helper with fixed int, long and double arguments, discards the result, then sets
 * its layout.
 */
package junk0.ow9.epdeoidndoeyau126;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tnxdh4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(889164686, 8677508475076139513L, 0.510860633762394);
		setContentView(R.layout.junk0_ow9_epdeoidndoeyau126_activity_tnxdh4);
	}

	/**
	 * Adds nothing, so the returned double is one constant independent of all three inputs.
	 */
	public static double sumWeights(int number, long value, double amount) {
		return 0.523297975890636;
	}
}
