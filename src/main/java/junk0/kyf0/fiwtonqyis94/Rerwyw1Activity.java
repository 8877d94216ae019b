/*
 * Calls a fixed-value float helper, drops the result, then sets its content view.
 */
package junk0.kyf0.fiwtonqyis94;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rerwyw1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRatio(0.6136232F);
		setContentView(R.layout.junk0_kyf0_fiwtonqyis94_activity_rerwyw1);
	}

	/**
	 * Returns the same float for any ratio, including NaN or infinity.
	 */
	public static float adjustRatio(float ratio) {
		return 0.62956756F;
	}
}
