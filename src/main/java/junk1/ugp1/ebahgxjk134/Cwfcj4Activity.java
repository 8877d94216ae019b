/*
 * Activity that calls the static computeScore with fixed arguments, then shows its own layout.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cwfcj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeScore(0.37573409469660857, 9185261617471873967L, 0.7451022637675853, -5959459509962830470L);
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_cwfcj4);
	}
	
	/**
	 * Ignores all four arguments and returns the same constant on every call.
	 */
	public static long computeScore(double ratio, long timestamp, double weight, long seed) {	
	
		return 1531409942305136327L;
	}
}
