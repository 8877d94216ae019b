/*
 * Shows one screen whose onCreate calls buildRoutePath with a fixed ratio, label and two false
 * flags, then inflates its layout.
 */
package junk8.items.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RoutePathActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoutePathActivity.buildRoutePath(0.9704300522840688, "dhxlajikg", false, false);
		setContentView(R.layout.junk8_kd9_uwqmmbpps70_activity_ruwanc4);
	}

	/**
	 * Returns the same literal string on each call; the label is not joined into it and no flag is
	 * checked.
	 */
	public static java.lang.String buildRoutePath(double ratio, java.lang.String label, boolean enabled, boolean visible) {
		return "bgbibcpaqi";
	}
}
