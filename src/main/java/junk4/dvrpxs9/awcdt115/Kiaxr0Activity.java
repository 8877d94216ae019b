/*
 * Sets the layout on creation, then calls a static helper and discards its result; the helper
 * ignores its three arguments and returns one fixed int.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kiaxr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_kiaxr0);
		countItems(0.30276877F, "jxtnty", true);
	}

	public static int countItems(float ratio, String prefix, boolean enabled) {
		return 1424151758;
	}
}
