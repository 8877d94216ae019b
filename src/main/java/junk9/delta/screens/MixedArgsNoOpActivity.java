/*
 * A screen that, when created, passes a long, a double, a float and a flag to an empty static
 * method.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixedArgsNoOpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		noOp(7451318120345078800L , 0.9663007319513222 , 0.36145657f , false);
		
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_uyssyoi4);
		
	}
	/**
	 * Has no statements, so the four arguments have no effect and calling it changes nothing.
	 */
	public static void noOp(long number , double value , float factor , boolean flag) {
		
	}

}
