/*
 * On creation, calls a static helper with false and discards the long it returns before setting
 * the layout; the helper returns one constant for either flag.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TimeoutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getTimeout(false);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_aytexhk3);
	}

	public static long getTimeout(boolean flag1) {
		return 8889942225116183510L;
	}
}
