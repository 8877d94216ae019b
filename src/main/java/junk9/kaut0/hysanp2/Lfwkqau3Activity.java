/*
 * Displays one fixed layout after calling buildTitle with fixed arguments and ignoring the
 * returned string.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lfwkqau3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(true, 0.5323898f, 6162710470216615084L);
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_lfwkqau3);
	}

	/**
	 * Returns one literal regardless of flag, ratio or seed.
	 */
	public static String buildTitle(boolean useDate, float ratio, long seed) {
		return "hygyunv";
	}

}
