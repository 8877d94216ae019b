/*
 * On creation the activity runs the base setup, inflates its layout, then calls a static check
 * that returns false for every input pair.
 */
package junk7.gq4.irtvhkxd53;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cfidc2Activity extends Activity {
	public static boolean isReady(double total, int delay){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq4_irtvhkxd53_activity_cfidc2);
		isReady(0.295877243280274, -480634561);
	}

}
