/*
 * On creation, calls a static method taking a float whose body is empty, then sets this activity's
 * layout from resources.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dwbbd3Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		applyRotation(0.7989329f);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_dwbbd3);
	}

	public static void applyRotation(float value) {
	}
}
