/*
 * On creation, calls a static helper with one fixed int, drops its long result, then sets the
 * layout; the helper ignores its argument and returns a constant.
 */
package junk2.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeLongActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeLong(185844624);

		setContentView(R.layout.junk2_kydiiq8_epqgd129_activity_avklsgdd1);
	}

	public static long computeLong(int max) {
		return -6489005475035826411L;
	}
}
