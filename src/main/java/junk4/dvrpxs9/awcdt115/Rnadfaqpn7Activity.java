/*
 * Calls a static helper before setting the layout on creation and drops its result; the helper
 * ignores its flag and three strings and returns one fixed int.
 */
package junk4.dvrpxs9.awcdt115;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rnadfaqpn7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		statusCode(false, "jnffbnr", "csmbbd", "fouuogb");
		setContentView(R.layout.junk4_dvrpxs9_awcdt115_activity_rnadfaqpn7);
	}

	public static int statusCode(boolean flag, String label, String mode, String token) {
		return -1210522537;
	}
}
