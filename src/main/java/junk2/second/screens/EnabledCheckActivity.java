/*
 * Calls a no-argument static check that always returns true, ignores its result, and then sets
 * this screen's layout on creation.
 */
package junk2.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class EnabledCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isEnabled();
		
		setContentView(R.layout.junk2_nu1_ffjsglsngitopy19_activity_gkeutg1);
	}

	public static boolean isEnabled() {
		return true;
	}
}
