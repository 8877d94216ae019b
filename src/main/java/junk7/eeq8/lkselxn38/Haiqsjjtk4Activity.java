/*
 * On creation the activity runs the base setup, calls a static helper with an empty body, then
 * inflates its layout resource.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Haiqsjjtk4Activity extends Activity {
	
	public static void applyDelay(double deltatime) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(0.08008905680121048);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_haiqsjjtk4);
	}
}
