/*
 * Calls an index lookup with fixed arguments, drops its answer, then shows its layout.
 */
package junk0.ow9.epdeoidndoeyau126;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijjaa1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOfKey("yuwawyv", 0.8954803641530757, -995988356);
		setContentView(R.layout.junk0_ow9_epdeoidndoeyau126_activity_ijjaa1);
	}

	/**
	 * Searches nothing and returns the same negative int for any text, amount or number.
	 */
	public static int indexOfKey(String text, double amount, int number) {
		return -1637950126;
	}
}
