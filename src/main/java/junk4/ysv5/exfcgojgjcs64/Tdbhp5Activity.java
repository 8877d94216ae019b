/*
 * Activity that inflates its layout and then calls a static helper returning a fixed int.
 */
package junk4.ysv5.exfcgojgjcs64;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tdbhp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ysv5_exfcgojgjcs64_activity_tdbhp5);
		getLimit();
	}

	public static int getLimit() {
		return 351843609;
	}
}
