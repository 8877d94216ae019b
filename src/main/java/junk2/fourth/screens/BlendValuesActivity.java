/*
 * On creation, passes three floats and a double to a static helper, discards the double it
 * returns, then sets the layout. The helper returns 0.6908925973774621 regardless of its
 * arguments.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlendValuesActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		blendValues(0.8370711F, 0.6031758F, 0.17587578F, 0.550046983439399);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_lcvuvi0);
	}

	public static double blendValues(float threshold, float factor, float flag1, double delta) {
		return 0.6908925973774621;
	}
}
