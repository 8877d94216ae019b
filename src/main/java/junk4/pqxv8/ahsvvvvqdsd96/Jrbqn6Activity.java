/*
 * On creation, calls a static getter with a long and a flag; it ignores both and returns a fixed
 * negative int before the layout is set.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jrbqn6Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getIndexOffset(-8422752025601974868L, true);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_jrbqn6);
	}

	public static int getIndexOffset(long key, boolean flag) {
		return -372298388;
	}
}
