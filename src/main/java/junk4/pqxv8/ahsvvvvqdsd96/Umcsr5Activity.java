/*
 * Sets the layout, then calls a static getter with two floats; it ignores both and always returns
 * the same long constant.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Umcsr5Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_umcsr5);
		getTimestamp(0.19496769f, 0.51766723f);
	}

	public static long getTimestamp(float value, float otherValue) {
		return 7189324569382711240L;
	}
}
