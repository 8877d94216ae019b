/*
 * On creation the activity runs the base setup, reads a fixed double from a static helper, then
 * inflates its layout resource.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iwsswyse8Activity extends Activity {
	
	public static double readWeight() {
		return 0.23573869226421784;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_iwsswyse8);
	}

}
