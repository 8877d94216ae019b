/*
 * Activity that calls a static long computation with fixed mixed arguments before setting its
 * layout.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLong(0.46599382827912816,-470118062,7624779896852025259L,false);
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_btcdvlkd5);
	}
	
	/**
	 * Gives the same long for every input; the flag does not select a different path.
	 */
	public static long computeLong(double doubleValue,int intValue,long longValue,boolean flag) {
		long result = 2584004460583721112L;
		return result;
	}

}
