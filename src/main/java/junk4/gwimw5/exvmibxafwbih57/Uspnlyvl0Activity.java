/*
 * Sets the layout on creation, then calls a static helper and drops its result; the helper ignores
 * its long and int arguments and returns one fixed string.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uspnlyvl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_uspnlyvl0);
		lookupName(-8083226963803398166L, 839717139);
	}

	public static String lookupName(long id, int limit) {
		return "pteiarx";
	}
}
