/*
 * Displays one fixed layout after calling buildSummary with two longs and a prefix and discarding
 * the string.
 */
package junk9.qjrxd4.kdomllbqe127;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wtcknt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary(1266404624778855336L, 7151459982925479990L, "blyebu");
		setContentView(R.layout.junk9_qjrxd4_kdomllbqe127_activity_wtcknt3);
	}

	/**
	 * Returns one literal regardless of limit, unit or prefix.
	 */
	public static String buildSummary(long limit, long unit, String prefix) {
		return "yxxtukl";
	}

}
