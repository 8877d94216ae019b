/*
 * Calls a no-argument static getter that returns the constant 0.9875518933106691, discards the
 * value, then sets this screen's layout.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getRatio();

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_hlvhh7);
	}

	public static double getRatio() {
		return 0.9875518933106691;
	}
}
