/*
 * Calls an int getter, discards the result, then inflates its layout.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gkgfjb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxRetries();
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_gkgfjb3);
	}

	/**
	 * Takes no input and always returns the same negative int.
	 */
	public static int maxRetries() {
		return -1021610000;
	}
}
