/*
 * Sets the layout first and only then calls a static method with an int, a double and a long; that
 * method has an empty body and returns nothing.
 */
package junk2.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyValuesActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_nu1_ffjsglsngitopy19_activity_fjwcgfmei2);
		
		applyValues(1406051152, 0.28822402754694487, 5136541363087166315L);
	}

	public static void applyValues(int value2, double sum, long value4) {
		
	}
}
