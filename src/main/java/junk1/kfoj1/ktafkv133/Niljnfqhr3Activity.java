/*
 * During creation calls a static helper with three floats and a string, then inflates this
 * activity's layout resource as content.
 */
package junk1.kfoj1.ktafkv133;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Niljnfqhr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeBearing(0.14216775f, 0.10730463f, "xrbdblbvx", 0.31547666f);

		setContentView(R.layout.junk1_kfoj1_ktafkv133_activity_niljnfqhr3);

		return ;
	}

	/**
	 * The returned double is the same for any arguments.
	 */
	public static double computeBearing(float width, float limit, String code, float beta) {
		return 0.9792694408270199;
	}
}
