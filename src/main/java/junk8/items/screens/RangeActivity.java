/*
 * Shows one screen: onCreate inflates its layout first, then calls isWithinRange.
 */
package junk8.items.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RangeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kd9_uwqmmbpps70_activity_hwisvp0);
		RangeActivity.isWithinRange(779069105, 0.8910726120745507, 0.6761326354291848);
	}

	/**
	 * Returns true for any input; the call above passes lower 0.891 with upper 0.676 and still
	 * gets true.
	 */
	public static boolean isWithinRange(int count, double lower, double upper) {
		return true;
	}
}
