/*
 * Shows one screen: onCreate runs the base setup and inflates a layout, with no other work.
 */
package junk8.setup.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_alygq6_kduovntgb24_activity_npysm3);
	}
}
