/*
 * On creation, calls a static helper before setting the layout and drops its result; the helper
 * ignores its arguments and always returns the same string.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Frjdewjb5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.929348F, 232084507);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_frjdewjb5);
	}

	public static String labelFor(float ratio, int index) {
		return "nvpqejb";
	}
}
