/*
 * On creation the activity runs the base setup, calls a static helper returning a fixed float,
 * then inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dyooimtt7Activity extends Activity {
	
	public static float scaleFactor(){
		return 0.64978117f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor();
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_dyooimtt7);
	}

}
