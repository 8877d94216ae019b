/*
 * Displays one fixed layout after calling isValidKey on a fixed string and ignoring the answer.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cfxurmt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidKey("dwk");
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_cfxurmt1);
	}

	/**
	 * Returns true for every key, null included.
	 */
	public static boolean isValidKey(String key) {
		return true;
	}

}
