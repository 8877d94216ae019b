/*
 * Calls a static check before setting the layout on creation and ignores the result; the check
 * ignores its string and float arguments and always returns false.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xaohlerlb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		passesFilter("xshy", 0.16639662F);
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_xaohlerlb3);
	}

	public static boolean passesFilter(String state, float limit) {
		return false;
	}
}
