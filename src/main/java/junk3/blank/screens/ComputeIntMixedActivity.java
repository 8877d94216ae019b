/*
 * Activity that sets its layout first and then calls a static int computation with fixed
 * arguments.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeIntMixedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_jbbyi6);
		computeIntMixed(0.005078554f,96154571,false,"cnccintk");
	} 
	
	/**
	 * Returns one fixed int whatever the arguments, so a null text never causes an exception.
	 */
	public static int computeIntMixed(float floatValue,int intValue,boolean flag,String text) {
		int result = 1513087739;
		return result;
	}

}
