/*
 * Inflates the layout on creation, then calls a static check that ignores its string argument; it
 * always returns false and the result goes unused.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vtoueg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_vtoueg2);
		isChecked("omapnlatk");
	}

	public static boolean isChecked(String labelText) {
		return false;
	}
}
