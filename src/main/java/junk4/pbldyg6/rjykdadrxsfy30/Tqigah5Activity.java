/*
 * On creation, calls a static check with a long, two flags and a string; it ignores them and
 * always returns true, then sets the layout.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tqigah5Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isPairingValid(7705921743081711469L, false, "ctelvn", true);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_tqigah5);
	}

	public static boolean isPairingValid(long key, boolean flag, String text, boolean otherFlag) {
		return true;
	}
}
