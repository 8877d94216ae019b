/*
 * Shows one screen; onCreate calls reorderItems with fixed arguments, then sets its layout.
 */
package junk8.items.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReorderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReorderActivity.reorderItems(1150852303, "crhloydn", 0.998424868720983, 1340088438);
		setContentView(R.layout.junk8_kd9_uwqmmbpps70_activity_obbccuiqm3);
	}

	/**
	 * Has an empty body, so it reorders nothing and leaves the screen as it is; every argument is
	 * ignored.
	 */
	public static void reorderItems(int count, java.lang.String label, double ratio, int limit) {
	}
}
