/*
 * On creation, calls a static helper with fixed arguments, discards its int result, then sets the
 * screen's layout; the helper returns -230193188 for any input.
 */
package junk2.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeIntActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeInt(-2884324030483613198L, -407335328);

		setContentView(R.layout.junk2_kydiiq8_epqgd129_activity_djfidp4);
	}

	public static int computeInt(long max, int min) {
		return -230193188;
	}
}
