/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed string.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mqlfdry1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is dropped, and the helper reads and writes nothing.
		fixedText();
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_mqlfdry1);
	}

	// Always returns the same text.
	public static String fixedText() {
		return "kvnwuolmdy";
	}
	
}
