/*
 * Shows a fixed layout on creation after calling a static helper with constant arguments; the
 * helper returns 0.25117952F whatever its inputs are, and onCreate keeps no result.
 */
package junk2.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeFloatActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeFloat(true, 0.5201083F, 507131557);

		setContentView(R.layout.junk2_kydiiq8_epqgd129_activity_bkgxujryb0);
	}

	public static float computeFloat(boolean flag1, float score, int min) {
		return 0.25117952F;
	}
}
