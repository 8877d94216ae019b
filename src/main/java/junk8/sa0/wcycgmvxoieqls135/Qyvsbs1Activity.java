/*
 * Inflates this activity's layout, then calls a static helper once the layout is set.
 */
package junk8.sa0.wcycgmvxoieqls135;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qyvsbs1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa0_wcycgmvxoieqls135_activity_qyvsbs1);
		computeDelay(0.9523001641422588);
	}

	/**
	 * Gives back one fixed long for every input value.
	 */
	public static long computeDelay(double value) {
		return 617024149751937220L;
	}
}
