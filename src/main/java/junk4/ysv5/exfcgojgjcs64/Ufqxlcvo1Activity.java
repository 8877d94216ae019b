/*
 * Activity that calls a static helper returning a fixed int, then inflates its layout.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ufqxlcvo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_ufqxlcvo1);
	}

	public static int getOffset() {
		return 502757504;
	}
}
