/*
 * On creation the activity runs the base setup, calls a helper that returns one fixed long
 * regardless of its arguments, then inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oyxiolkbr0Activity extends Activity {
	
	public static long computeStamp(float elapsed, boolean busy) {
		return -8635400805615851578L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.6993654f, false);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_oyxiolkbr0);
	}

}
