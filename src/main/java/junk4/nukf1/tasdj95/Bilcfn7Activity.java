/*
 * On creation, calls a static check before inflating this activity's layout; the check ignores all
 * four arguments and always returns false.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bilcfn7Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isEnabledFor(false, 0.24361396f, 612780822, -1967792659);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_bilcfn7);
	}

	public static boolean isEnabledFor(boolean flag, float value, int count, int otherCount) {
		return false;
	}
}
