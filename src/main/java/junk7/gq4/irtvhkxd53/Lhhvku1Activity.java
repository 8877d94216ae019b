/*
 * On creation the activity runs the base setup, calls a static check that always returns true,
 * then inflates its layout.
 */
package junk7.gq4.irtvhkxd53;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lhhvku1Activity extends Activity {
	public static boolean isActive(){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk7_gq4_irtvhkxd53_activity_lhhvku1);
	}

}
