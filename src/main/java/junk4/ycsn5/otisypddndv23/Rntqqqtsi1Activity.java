/*
 * Activity that inflates its layout after calling a static helper which returns one fixed long for
 * every flag and offset passed in.
 */
package junk4.ycsn5.otisypddndv23;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rntqqqtsi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(false, 1699774118);
		setContentView(R.layout.junk4_ycsn5_otisypddndv23_activity_rntqqqtsi1);
	}

	public static long computeChecksum(boolean flag, int offset) {
		return -1047369079430821514L;
	}
}
