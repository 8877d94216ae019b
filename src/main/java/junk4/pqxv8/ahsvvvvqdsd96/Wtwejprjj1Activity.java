/*
 * On creation, calls a static getter with an int and a flag; it ignores both and returns a
 * constant float before setting the layout.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wtwejprjj1Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getLoadFactor(-805191726, true);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_wtwejprjj1);
	}

	public static float getLoadFactor(int count, boolean flag) {
		return 0.08679211f;
	}
}
