/*
 * Calls a static method with two flags and a float before setting the layout; its body is empty,
 * so the call leaves nothing changed and returns nothing.
 */
package junk2.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplySettingsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		applySettings(false, 0.5420206F, false);
		
		setContentView(R.layout.junk2_nu1_ffjsglsngitopy19_activity_vfbcetlo3);
	}

	public static void applySettings(boolean flag1, float offset, boolean flag3) {
		
	}
}
