/*
 * Inflates this activity's layout, then calls a static helper once the screen is set.
 */
package junk8.sa0.wcycgmvxoieqls135;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rqdbg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa0_wcycgmvxoieqls135_activity_rqdbg0);
		scaleRatio(0.23313034F);
	}

	/**
	 * Returns one fixed float whatever ratio is passed in.
	 */
	public static float scaleRatio(float ratio) {
		return 0.4692049F;
	}
}
