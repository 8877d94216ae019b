/*
 * Activity that inflates its layout and then calls a static helper that returns false on every
 * call.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wivutayw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_wivutayw2);
		isEnabled();
	}

	public static boolean isEnabled() {
		return false;
	}
}
