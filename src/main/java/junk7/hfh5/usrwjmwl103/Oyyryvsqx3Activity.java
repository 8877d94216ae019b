/*
 * On creation the activity runs the base setup, calls a static check returning true for any long
 * and float, then inflates its layout.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oyyryvsqx3Activity extends Activity {

	public static boolean isAllowed(long current, float d){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-4171650130312104206L, 0.5221515f);
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_oyyryvsqx3);
	}

}
