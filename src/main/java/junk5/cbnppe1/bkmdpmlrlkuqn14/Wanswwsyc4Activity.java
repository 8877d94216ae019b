/*
 * Activity that inflates its layout and then calls a static helper returning a fixed int.
 */
package junk5.cbnppe1.bkmdpmlrlkuqn14;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wanswwsyc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cbnppe1_bkmdpmlrlkuqn14_activity_wanswwsyc4);
		getCapacity();
	}

	public static int getCapacity() {
		return 1251431235;
	}
}
