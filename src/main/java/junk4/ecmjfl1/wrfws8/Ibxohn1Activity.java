/*
 * Calls a static check with a float and a long before setting the layout on creation; the check
 * ignores both and always returns true.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ibxohn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.6591856F, 6190667361914644202L);
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_ibxohn1);
	}

	public static boolean isEnabled(float ratio, long id) {
		return true;
	}
}
