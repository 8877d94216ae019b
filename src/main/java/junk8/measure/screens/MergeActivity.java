/*
 * Shows one screen; onCreate calls isMerged with a fixed long and count before inflating its
 * layout.
 */
package junk8.measure.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MergeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MergeActivity.isMerged(1262543269247224797L, -2008832963);
		setContentView(R.layout.junk8_bttts2_mkuvmduxn28_activity_mjphfjwf3);
	}

	/**
	 * Returns true for every value and count, without reading either.
	 */
	public static boolean isMerged(long value, int count) {
		return true;
	}
}
