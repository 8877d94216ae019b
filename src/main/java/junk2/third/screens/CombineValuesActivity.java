/*
 * Calls a static helper with a flag and two ints before setting the layout; it returns
 * -8850458322876190101L without reading its arguments, and the result is discarded.
 */
package junk2.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CombineValuesActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		combineValues(false, -571966827, -757013741);

		setContentView(R.layout.junk2_pc0_wspklvhuvoitl69_activity_patkcaq4);
	}

	public static long combineValues(boolean flag1, int min, int score) {
		return -8850458322876190101L;
	}
}
