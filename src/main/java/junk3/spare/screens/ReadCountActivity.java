/*
 * Activity that reads a count from a static helper and then inflates its layout.
 */
package junk3.spare.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk3_sspjr2_utshvhjl104_activity_yrgwee2);
	}
	
	/**
	 * Same constant count on every call.
	 */
	public static int readCount() {
		return 193221429;
	}

}
