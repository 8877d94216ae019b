/*
 * On creation, calls a static helper with a fixed float, ignores its long result, then sets the
 * layout; the helper returns 7817241529399312683L for any input.
 */
package junk2.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MeasureTimeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		measureTime(0.8334799F);

		setContentView(R.layout.junk2_pc0_wspklvhuvoitl69_activity_icjpjf3);
	}

	public static long measureTime(float value1) {
		return 7817241529399312683L;
	}
}
