/*
 * Inflates the layout on creation, then calls a static helper that ignores its string argument and
 * always returns the same float, which is discarded.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uvynfwuve3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_uvynfwuve3);
		ratioOf("iofmnfxqs");
	}

	public static float ratioOf(String labelText) {
		return 0.24808985F;
	}
}
