/*
 * A screen that shows its layout first and then calls a static helper with a text, a flag and a
 * long.
 */
package junk9.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TextFlagLongToLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ucp9_jhxqhhdgdhqvm39_activity_scuyesqvl1);
		
		longValue("edxqf", false , 7539614033988139559L);
		
		
	}
	/**
	 * Returns one fixed long for any text, including null, and any flag and long.
	 */
	public static long longValue(String text , boolean flag , long value) {
		return 3402413688501519199L;
	}

}
