/*
 * On creation, calls a static helper with a fixed float and ignores its long result before setting
 * the layout; the helper returns one constant for any input.
 */
package junk2.fourth.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadOffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readOffset(0.14910418F);

		setContentView(R.layout.junk2_pomf8_deldoirv83_activity_mnojdhgtt5);
	}

	public static long readOffset(float factor) {
		return 1497997424974668417L;
	}
}
