/*
 * Shows one screen whose onCreate calls indexFor before inflating its layout; no state is shared
 * or kept.
 */
package junk8.items.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IndexActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IndexActivity.indexFor(false, 0.0439642809981301, 0.3607952103984824, true);
		setContentView(R.layout.junk8_kd9_uwqmmbpps70_activity_ikhxmg2);
	}

	/**
	 * Returns a fixed negative int whatever the flags or bounds are, so a lower bound above the
	 * upper one changes nothing.
	 */
	public static int indexFor(boolean enabled, double lower, double upper, boolean visible) {
		return -1469172043;
	}
}
