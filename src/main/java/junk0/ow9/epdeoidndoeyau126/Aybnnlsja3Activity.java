/*
 * Calls an int getter, ignores its value, then inflates its layout.
 */
package junk0.ow9.epdeoidndoeyau126;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aybnnlsja3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk0_ow9_epdeoidndoeyau126_activity_aybnnlsja3);
	}

	/**
	 * Takes no input and returns the same positive int each time.
	 */
	public static int countItems() {
		return 605049836;
	}
}
