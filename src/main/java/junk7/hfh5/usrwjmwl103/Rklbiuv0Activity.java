/*
 * On creation the activity runs the base setup, calls a static method with an empty body, then
 * inflates its layout.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rklbiuv0Activity extends Activity {

	public static void clearCache(){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_rklbiuv0);
	}

}
