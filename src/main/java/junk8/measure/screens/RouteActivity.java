/*
 * Shows one screen; onCreate calls resolveRoute with a fixed negative count, then inflates its
 * layout.
 */
package junk8.measure.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RouteActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RouteActivity.resolveRoute(-1480002943);
		setContentView(R.layout.junk8_bttts2_mkuvmduxn28_activity_werodlyid0);
	}

	/**
	 * Does not read count; every call yields the same negative int.
	 */
	public static int resolveRoute(int count) {
		return -921066570;
	}
}
