/*
 * Activity that runs a static float scaling helper with a double, two flags and a string, then
 * sets its layout.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFloat(0.7025727322971052,false,"nvmpvfl",true);
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_cioskp2);
	}
	
	/**
	 * No combination of flag and otherFlag changes the fixed result.
	 */
	public static float scaleFloat(double doubleValue,boolean flag,String text,boolean otherFlag) {
		float result = 0.52321327f;
		return result;
	}	

}
