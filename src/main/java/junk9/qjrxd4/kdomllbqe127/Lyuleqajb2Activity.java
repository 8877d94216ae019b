/*
 * Displays one fixed layout; onCreate first passes two longs and a double to computeAverage and
 * drops the result.
 */
package junk9.qjrxd4.kdomllbqe127;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lyuleqajb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(-3961720181346380192L, -1202144663021731775L, 0.8332177876288296);
		setContentView(R.layout.junk9_qjrxd4_kdomllbqe127_activity_lyuleqajb2);
	}

	/**
	 * Computes nothing from a, b or factor; one constant is returned, so no overflow can arise.
	 */
	public static double computeAverage(long a, long b, double factor) {
		return 0.16574560759400858;
	}

}
