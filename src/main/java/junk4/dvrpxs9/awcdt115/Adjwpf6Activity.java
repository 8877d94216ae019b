/*
 * Inflates this activity's layout on creation, then calls a static helper whose result is
 * discarded; the helper ignores all four arguments and returns one fixed long.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Adjwpf6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_adjwpf6);
		computeToken("myewy", 0.6198323F, false, "arju");
	}

	public static long computeToken(String label, float weight, boolean useSalt, String scope) {
		return -3510621632665209881L;
	}
}
