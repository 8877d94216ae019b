/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed double.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tewcapf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(-6563828914442394807L);
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_tewcapf5);
	}

	/**
	 * The argument is ignored, so every long, negative ones included, yields the same double.
	 */
	public static double fixedDouble(long value) {
		return 0.9856626892677656;
	}
	
}
