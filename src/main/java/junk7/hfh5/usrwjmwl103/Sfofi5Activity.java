/*
 * On creation the activity runs the base setup, calls a helper returning a fixed float for any
 * inputs, then inflates its layout resource.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Sfofi5Activity extends Activity {

	public static float computeOffset(float x, boolean active){
		return 0.5032906f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.06916481f, false);
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_sfofi5);
	}

}
