/*
 * Creates the activity: a static helper runs with literal arguments, its double result is dropped,
 * and the layout resource becomes the content view.
 */
package junk1.kdbmf7.tooqvfhyn138;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pgjcb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeThreshold(false, -771451044, "nnwnhllfoo", 0.44682543733667435);

		setContentView(R.layout.junk1_kdbmf7_tooqvfhyn138_activity_pgjcb4);

		return ;
	}

	/**
	 * No parameter affects the returned constant.
	 */
	public static double computeThreshold(boolean isExpired, int angle, String code, double whenFlagTrue) {
		return 0.39452242986229014;
	}
}
