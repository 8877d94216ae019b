/*
 * Shows one screen; onCreate calls tokenFor with a fixed int and long before inflating its layout.
 */
package junk8.session.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TokenActivity.tokenFor(-1194478839, 7373518499123771144L);
		setContentView(R.layout.junk8_klrphf3_qhnvyphkciffp43_activity_qpnyvyk0);
	}

	/**
	 * The result does not depend on count or value; each call returns the same literal string.
	 */
	public static java.lang.String tokenFor(int count, long value) {
		return "dxthjdvlu";
	}
}
