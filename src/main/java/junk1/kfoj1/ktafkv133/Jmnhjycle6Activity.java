/*
 * Sets the activity's layout as content view first and only then calls a static helper, whose
 * result is dropped.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jmnhjycle6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_jmnhjycle6);

		computeAlpha(1279543609, false);
		return ;
	}

	/**
	 * Returns a constant float for any tag and enabled.
	 */
	public static float computeAlpha(int tag, boolean enabled) {
		return 0.26754785f;
	}
}
