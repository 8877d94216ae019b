/*
 * Displays one fixed layout after calling computeRatio with fixed arguments and discarding its
 * float result.
 */
package junk9.iv5.xmydqihsn26;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vkatr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(true, 0.21923792f);
		setContentView(R.layout.junk9_iv5_xmydqihsn26_activity_vkatr2);
	}

	/**
	 * Returns the same float whatever the flag or scale.
	 */
	public static float computeRatio(boolean useMetric, float scale) {
		return 0.7875003f;
	}

}
