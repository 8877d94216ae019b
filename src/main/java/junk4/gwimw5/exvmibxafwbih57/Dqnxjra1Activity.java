/*
 * Calls a static check with two strings before setting the layout on creation; the check compares
 * nothing and always returns true, a result left unused.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dqnxjra1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPair("kjhjcpogly", "syd");
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_dqnxjra1);
	}

	public static boolean matchPair(String token, String reason) {
		return true;
	}
}
