/*
 * On creation calls a static helper that does nothing, then sets the activity's layout resource as
 * its content view.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qhdrdf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyPadding("mookkvwtd", false, 0.7959728f, -3426534255556366777L);

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_qhdrdf0);

		return ;
	}

	/**
	 * Empty body; all four parameters are ignored.
	 */
	public static void applyPadding(String id, boolean enabled, float weight, long interval) {}
}
