/*
 * Displays one fixed layout after calling checkToken with a fixed token and expiry and ignoring
 * its result.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hxhcyvwk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken("pepiucq", -4713899626877464330L);
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_hxhcyvwk4);
	}

	/**
	 * Returns true regardless of token or expiry.
	 */
	public static boolean checkToken(String token, long expiry) {
		return true;
	}

}
