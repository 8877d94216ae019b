/*
 * On creation, passes a fixed double to a static check that ignores it and always returns true,
 * then sets the layout.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pvnsxvmuw0Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isValidRatio(0.5653750666491333);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_pvnsxvmuw0);
	}

	public static boolean isValidRatio(double amount) {
		return true;
	}
}
