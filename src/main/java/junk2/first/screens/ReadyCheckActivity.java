/*
 * Sets the layout first, then calls a static check that takes no input and always returns true;
 * onCreate ignores that result.
 */
package junk2.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadyCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kydiiq8_epqgd129_activity_kgaokgf3);
		
		isReady();
	}

	public static boolean isReady() {
		return true;
	}
}
