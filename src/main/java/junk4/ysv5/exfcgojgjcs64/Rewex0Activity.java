/*
 * Activity that calls a static helper mapping any double to one fixed long, then inflates its
 * layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rewex0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.7684831795495357);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_rewex0);
	}

	public static long toTimestamp(double phi) {
		return -747762664529783742L;
	}
}
