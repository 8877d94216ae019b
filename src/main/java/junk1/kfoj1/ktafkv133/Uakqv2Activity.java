/*
 * Inflates the activity's layout first and afterwards calls a static helper with literal
 * arguments, dropping its double result.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uakqv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_uakqv2);

		computeSpeed(false, "hkmatfejl", 0.34746155806544066);
		return ;
	}

	/**
	 * Returns a constant whatever the three arguments are.
	 */
	public static double computeSpeed(boolean isExpired, String key, double count) {
		return 0.27287194644726076;
	}
}
