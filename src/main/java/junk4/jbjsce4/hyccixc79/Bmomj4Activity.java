/*
 * Android screen that formats a key on creation, discards it, then inflates its layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bmomj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey("ofap", 0.19548458f, false);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_bmomj4);
	}
	
	/**
	 * Returns the same literal string; label, score and flag are not read.
	 */
	public static String formatKey(String label, float score, boolean flag) {
		return "rlxgdwrxma";
	}
}
