/*
 * Displays one fixed layout; onCreate first calls buildHint on a fixed string and ignores the
 * result.
 */
package junk9.qjrxd4.kdomllbqe127;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tjgvhl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHint("hedmcn");
		setContentView(R.layout.junk9_qjrxd4_kdomllbqe127_activity_tjgvhl0);
	}

	/**
	 * Returns one literal, not the hint passed in.
	 */
	public static String buildHint(String hint) {
		return "euwegg";
	}

}
