/*
 * Calls a no-argument static method that returns the constant 584486312, discards that int, then
 * sets this screen's layout on creation.
 */
package junk2.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CountItemsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countItems();

		setContentView(R.layout.junk2_pc0_wspklvhuvoitl69_activity_skyfp2);
	}

	public static int countItems() {
		return 584486312;
	}
}
