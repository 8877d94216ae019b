/*
 * Shows one screen whose onCreate calls formExpiry with fixed numbers, then sets its layout.
 */
package junk8.session.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FormExpiryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FormExpiryActivity.formExpiry(-1716313665, 0.21525466501656687, -362930858);
		setContentView(R.layout.junk8_klrphf3_qhnvyphkciffp43_activity_fiubm2);
	}

	/**
	 * Returns the same negative long for any count, ratio and limit; no arithmetic on the inputs
	 * takes place.
	 */
	public static long formExpiry(int count, double ratio, int limit) {
		return -8929205940442230708L;
	}
}
