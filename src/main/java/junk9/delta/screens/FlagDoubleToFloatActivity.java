/*
 * A screen that, when created, passes a flag and a double to a static helper, then shows its
 * layout resource.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FlagDoubleToFloatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		floatValue(false , 0.6253749468756026);
		
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_nmnusre8);
		
	}
	/**
	 * Returns one fixed float for every flag and double value.
	 */
	public static float floatValue(boolean flag , double value) {
		return 0.8521232f;
	}

}
