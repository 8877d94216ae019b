/*
 * Sets this screen's layout after calling a static helper that ignores its int argument and always
 * returns 1869088187; the result is dropped.
 */
package junk2.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PickIntActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pickInt(1078112477);

		setContentView(R.layout.junk2_kydiiq8_epqgd129_activity_dmaxb2);
	}

	public static int pickInt(int value2) {
		return 1869088187;
	}
}
