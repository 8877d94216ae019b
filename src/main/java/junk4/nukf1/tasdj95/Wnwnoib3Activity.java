/*
 * On creation, calls a static check with a long, a string and a flag; it ignores them and returns
 * false before the layout is set.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wnwnoib3Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isTokenAccepted(8845976072393263500L, "acxl", false);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_wnwnoib3);
	}

	public static boolean isTokenAccepted(long key, String text, boolean flag) {
		return false;
	}
}
