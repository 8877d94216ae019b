/*
 * Displays one fixed layout after calling buildKey with a fixed ratio and flag and discarding the
 * string.
 */
package junk9.qjrxd4.kdomllbqe127;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Riffwh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.07811433f, true);
		setContentView(R.layout.junk9_qjrxd4_kdomllbqe127_activity_riffwh1);
	}

	/**
	 * Returns one literal for any ratio or flag.
	 */
	public static String buildKey(float ratio, boolean formal) {
		return "qhec";
	}

}
