/*
 * Activity that calls a static helper returning a fixed float for any input string, then inflates
 * its layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gkrbrybwx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight("jliqy");
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_gkrbrybwx4);
	}

	public static float readWeight(String theta) {
		return 0.4127134f;
	}
}
