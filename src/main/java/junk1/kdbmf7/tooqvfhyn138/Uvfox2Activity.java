/*
 * When created, calls a static helper with fixed arguments and then inflates the activity's own
 * layout as content view.
 */
package junk1.kdbmf7.tooqvfhyn138;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uvfox2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeIdentifier(-4686449, 0.03561828183268623);

		setContentView(R.layout.junk1_kdbmf7_tooqvfhyn138_activity_uvfox2);

		return ;
	}

	/**
	 * Returns a constant long; key and result are not read.
	 */
	public static long computeIdentifier(int key, double result) {
		return -1128725091261459362L;
	}
}
