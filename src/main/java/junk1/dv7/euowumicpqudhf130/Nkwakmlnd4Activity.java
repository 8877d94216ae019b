/*
 * Shows one screen from its layout when created, then calls a static helper that returns a fixed
 * float.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nkwakmlnd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_nkwakmlnd4);
		// This runs after the layout is set, but the helper ignores all four arguments and stores
		// nothing, so the screen is unchanged.
		fixedFloat(-362946623, "kmjf", 0.3127898F, "fhtjilvey");
	}

	// Ignores its arguments and always returns the same value.
	public static float fixedFloat(int first, String firstText, float second, String secondText) {
		return 0.44300914F;
	}
	
}
