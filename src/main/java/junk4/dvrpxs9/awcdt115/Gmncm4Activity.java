/*
 * Calls a static helper before inflating the layout on creation; the helper ignores its float
 * argument and always returns one fixed string.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gmncm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor(0.19619697F);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_gmncm4);
	}

	public static String codeFor(float score) {
		return "jyr";
	}
}
