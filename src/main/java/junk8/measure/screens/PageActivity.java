/*
 * Shows one screen: onCreate calls pageOffset, then inflates its layout.
 */
package junk8.measure.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class PageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageActivity.pageOffset();
		setContentView(R.layout.junk8_bttts2_mkuvmduxn28_activity_psubp2);
	}

	/**
	 * Takes no input and always returns the same negative long.
	 */
	public static long pageOffset() {
		return -9025003647529398490L;
	}
}
