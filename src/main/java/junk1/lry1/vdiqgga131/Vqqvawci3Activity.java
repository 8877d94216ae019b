/*
 * Sets the layout as content view before calling a static helper with literal arguments; the
 * helper's double result is not kept.
 */
package junk1.lry1.vdiqgga131;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vqqvawci3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.junk1_lry1_vdiqgga131_activity_vqqvawci3);

		computeWidth(0.7712263f, 0.8940317472878578, true, false);
		return ;
	}

	/**
	 * Returns a constant for any arguments.
	 */
	public static double computeWidth(float depth, double scale, boolean mStatus, boolean isReady) {
		return 0.2571343435048511;
	}
}
