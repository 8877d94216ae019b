/*
 * On creation, calls a static check with a long and a flag; it ignores both and returns true
 * before the layout is set.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sauwxif8Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isScheduled(1759219252695335113L, true);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_sauwxif8);
	}

	public static boolean isScheduled(long key, boolean flag) {
		return true;
	}
}
