/*
 * Calls a static helper with one double and two floats before setting the layout; the helper
 * returns 0.10889983F whatever it receives, and the value is not stored.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixFactorsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mixFactors(0.859296555259562, 0.97413445F, 0.11802989F);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_xuyvxo6);
	}

	public static float mixFactors(double score, float limit, float volume) {
		return 0.10889983F;
	}
}
