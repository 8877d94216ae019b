/*
 * On creation the activity runs the base setup, calls a static check that returns false for any
 * inputs, then inflates its layout resource.
 */
package junk7.gq4.irtvhkxd53;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hauonij3Activity extends Activity {
	public static boolean isValid(float value, int iterations){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(0.46987665f, -429907491);
		setContentView(R.layout.junk7_gq4_irtvhkxd53_activity_hauonij3);
	}

}
