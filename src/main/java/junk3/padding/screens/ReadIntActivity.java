/*
 * Activity that reads an int from a static helper before inflating its layout.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadIntActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readInt();
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_wpfuu3);
	}
	
	/**
	 * Returns a fixed literal on each call, with no shared state.
	 */
	public static int readInt() {
		return  1436511631;
	}

}
