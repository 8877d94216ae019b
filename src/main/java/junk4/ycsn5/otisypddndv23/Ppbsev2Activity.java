/*
 * Activity that inflates its layout first and then calls a static method with an empty body, so
 * nothing changes after display.
 */
package junk4.ycsn5.otisypddndv23;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ppbsev2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ycsn5_otisypddndv23_activity_ppbsev2);
		reset();
	}

	public static void reset() {
	}
}
