/*
 * On creation the activity runs the base setup, calls a helper whose fixed result ignores its
 * argument, then inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hncbh2Activity extends Activity {
	
	public static double computeRatio(double total){
		return 0.08566388420453486;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.8177574148653957);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_hncbh2);
	}

}
