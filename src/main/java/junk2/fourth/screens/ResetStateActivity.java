/*
 * Calls a static method with an empty body, so it changes no state, and then sets this screen's
 * layout on creation.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ResetStateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resetState();
		
		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_trtljdtb4);
	}

	public static void resetState() {
		
	}
}
