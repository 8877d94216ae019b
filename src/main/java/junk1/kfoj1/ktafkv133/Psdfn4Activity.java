/*
 * Creates the activity by calling a static helper with literal arguments and then setting its
 * layout resource as the content view.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Psdfn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeHeight("eofxvnd", 0.21124382949622, -1926857229);

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_psdfn4);

		return ;
	}

	/**
	 * None of the inputs are read.
	 */
	public static float computeHeight(String name, double threshold, int level) {
		return 0.8964674f;
	}
}
