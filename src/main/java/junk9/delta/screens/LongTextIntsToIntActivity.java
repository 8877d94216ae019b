/*
 * A screen that shows its layout first and then calls a static helper with a long, a text and two
 * ints.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LongTextIntsToIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_qeoth2);
		
		intValue(8184727348447460597L , "wnuondutj", 1260357214 , -295095852);
		
		
	}
	/**
	 * Returns the same int constant for any arguments, including a null text.
	 */
	public static int intValue(long value , String text , int first , int second) {
		return -535718240;
	}

}
