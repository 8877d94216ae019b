/*
 * Calls a static helper before setting the layout on creation; the helper takes no input, always
 * returns one fixed int, and its result is ignored.
 */
package junk4.ecmjfl1.wrfws8;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vrkokmolw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		totalCount();
		setContentView(R.layout.junk4_ecmjfl1_wrfws8_activity_vrkokmolw4);
	}

	public static int totalCount() {
		return 785411666;
	}
}
