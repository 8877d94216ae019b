/*
 * Shows one screen; onCreate calls clearSession, then inflates its layout.
 */
package junk8.session.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ClearSessionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ClearSessionActivity.clearSession();
		setContentView(R.layout.junk8_klrphf3_qhnvyphkciffp43_activity_tmlxobg4);
	}

	/**
	 * Empty body: nothing is cleared, and this class holds no state to reset.
	 */
	public static void clearSession() {
	}
}
