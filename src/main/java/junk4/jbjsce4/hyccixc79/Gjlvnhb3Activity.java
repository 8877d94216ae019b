/*
 * Android screen that computes an index on creation, discards it, then inflates its layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gjlvnhb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex("tateybiu", -5475504992790915464L, 0.4057056487568016d);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_gjlvnhb3);
	}
	
	/**
	 * Returns a fixed negative int; tag, value and offset are not read.
	 */
	public static int computeIndex(String tag, long value, double offset) {
		return -2082458418;
	}
}
