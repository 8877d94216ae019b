/*
 * Android screen that inflates its layout, then counts items and discards the count.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vqgwrlv6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_vqgwrlv6);
		countItems(true, "hmwnm", true, 0.9629294777859752d);
	}
	
	/**
	 * Returns a fixed negative int regardless of active, tag, enabled or rate.
	 */
	public static int countItems(boolean active, String tag, boolean enabled, double rate) {
		return -1776710547;
	}
}
