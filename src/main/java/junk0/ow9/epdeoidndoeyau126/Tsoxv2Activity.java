/*
 * Calls a float helper on a fixed int, ignores the result, then inflates its layout.
 */
package junk0.ow9.epdeoidndoeyau126;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tsoxv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleToFloat(2118008916);
		setContentView(R.layout.junk0_ow9_epdeoidndoeyau126_activity_tsoxv2);
	}

	/**
	 * Returns the same float for every int, so the input is never scaled.
	 */
	public static float scaleToFloat(int number) {
		return 0.94995874F;
	}
}
