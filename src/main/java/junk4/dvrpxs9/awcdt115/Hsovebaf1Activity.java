/*
 * Calls a static check before setting the layout on creation; the check takes no input, always
 * returns true, and its result is ignored.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hsovebaf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFlagged();
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_hsovebaf1);
	}

	public static boolean isFlagged() {
		return true;
	}
}
