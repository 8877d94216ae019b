/*
 * Calls a static check that is not acted on, then inflates the activity's layout as content during
 * creation.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tjbsaylyf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		isReady();

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_tjbsaylyf5);

		return ;
	}

	/**
	 * Returns false in every case.
	 */
	public static boolean isReady() {
		return false;
	}
}
