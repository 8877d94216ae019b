/*
 * Calls a static check before inflating the layout on creation and drops its result; the check
 * ignores its int and double arguments and always returns true.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ahvmdtpwv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(1656719765, 0.50767702018277);
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_ahvmdtpwv7);
	}

	public static boolean isAllowed(int code, double factor) {
		return true;
	}
}
