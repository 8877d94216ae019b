/*
 * Inflates one fixed layout and only then calls computeLevel, discarding its float; the order has
 * no effect since computeLevel touches no view.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kfvyrtgkj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_kfvyrtgkj2);
		computeLevel("dng", false, -502907424);
	}

	/**
	 * Returns one constant for any name, flag or level.
	 */
	public static float computeLevel(String name, boolean full, int minLevel) {
		return 0.5695999f;
	}

}
