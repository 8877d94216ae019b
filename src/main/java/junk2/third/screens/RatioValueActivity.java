/*
 * Calls a no-argument static method returning the constant 0.2760522652063174, drops that value,
 * and then sets this screen's layout on creation.
 */
package junk2.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RatioValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ratioValue();

		setContentView(R.layout.junk2_pc0_wspklvhuvoitl69_activity_kqblvp1);
	}

	public static double ratioValue() {
		return 0.2760522652063174;
	}
}
