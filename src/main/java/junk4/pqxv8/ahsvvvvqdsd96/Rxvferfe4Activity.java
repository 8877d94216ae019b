/*
 * Sets the layout first, then calls a static method with a flag, a float and a long; it ignores
 * all three and returns a constant double.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rxvferfe4Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_rxvferfe4);
		computeDelay(false, 0.18277901f, 3501132794996053535L);
	}

	public static double computeDelay(boolean flag, float value, long key) {
		return 0.2081576789955525;
	}
}
