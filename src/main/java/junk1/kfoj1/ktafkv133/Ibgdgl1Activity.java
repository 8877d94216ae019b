/*
 * On creation the activity calls a four-argument static helper, then sets its content view from
 * the matching layout resource.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ibgdgl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeMargin(false, 0.9624899f, "qdjknvw", "iegduhh");

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_ibgdgl1);

		return ;
	}

	/**
	 * Returns a constant; neither string is read.
	 */
	public static double computeMargin(boolean flag, float value, String label, String tag) {
		return 0.46842463585403604;
	}
}
