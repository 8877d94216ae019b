/*
 * Activity that calls a static helper, then inflates its layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jnguuqrap7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel("nvrlidcbmn", 0.5036299f, -790792158, true);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_jnguuqrap7);
	}

	/**
	 * Returns one fixed string whatever the four arguments are; none of them is read, so a null
	 * delta is accepted.
	 */
	public static String formatLabel(String delta, float gamma, int omega,
			boolean alpha) {
		return "chalolfr";
	}
}
