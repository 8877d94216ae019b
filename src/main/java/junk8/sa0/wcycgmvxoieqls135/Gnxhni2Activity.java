/*
 * Calls a static helper, then inflates this activity's layout as its screen.
 */
package junk8.sa0.wcycgmvxoieqls135;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gnxhni2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeValue(0.6789267046918602);
		setContentView(R.layout.junk8_sa0_wcycgmvxoieqls135_activity_gnxhni2);
	}

	/**
	 * Returns the same string whatever value is passed, since the argument is never read.
	 */
	public static String describeValue(double value) {
		return "ndxd";
	}
}
