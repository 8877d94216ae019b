/*
 * Activity that calls a static helper returning a fixed double, then inflates its layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mphwfax3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_mphwfax3);
	}

	public static double getRatio() {
		return 0.6685616111273229;
	}
}
