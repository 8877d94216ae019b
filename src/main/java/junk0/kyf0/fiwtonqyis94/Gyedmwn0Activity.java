/*
 * Inflates its layout on creation, then calls a static helper after the content view is set.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gyedmwn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_gyedmwn0);
		warmUp();
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void warmUp() {
	}
}
