/*
 * On creation, calls a static readiness check that always returns true, then sets the activity's
 * layout from resources.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mlvqyfiq5Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isReady();
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_mlvqyfiq5);
	}

	public static boolean isReady() {
		return true;
	}
}
