/*
 * Activity that inflates its layout and then calls a static helper returning a fixed float for any
 * two strings, null included.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dmojaa8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_dmojaa8);
		compareScore("pqyjyb", "fudhj");
	}

	public static float compareScore(String gamma, String delta) {
		return 0.49610507f;
	}
}
