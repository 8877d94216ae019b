/*
 * Shows one screen whose onCreate calls isBound with fixed arguments before inflating its layout.
 */
package junk8.session.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BoundActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BoundActivity.isBound(-3923079396678488263L, 0.847318782023253, "gkcgknxr");
		setContentView(R.layout.junk8_klrphf3_qhnvyphkciffp43_activity_bfhxmyq3);
	}

	/**
	 * Returns true for any value, ratio and label, so a null label would also give true.
	 */
	public static boolean isBound(long value, double ratio, java.lang.String label) {
		return true;
	}
}
