/*
 * On creation the activity runs the base setup, calls a static helper that returns the same int
 * for any of its four arguments, then inflates its layout.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ndwbvsog4Activity extends Activity {

	public static int computeSlot(boolean option, String label, long id, boolean active){
		return 832839527;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(false, "glxtpspafa", 2500578085436922618L, false);
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_ndwbvsog4);
	}

}
