/*
 * Sets the layout first, then calls a static method with four fixed arguments; the method ignores
 * all of them and returns a constant float.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dfsnm1Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_dfsnm1);
		computeWeight(-6431529832438293846L, 1854043016, 0.6517828f, "awfcp");
	}

	public static float computeWeight(long key, int count, float value, String text) {
		return 0.64068663f;
	}
}
