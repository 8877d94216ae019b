/*
 * On creation the activity runs the base setup, calls a static check returning false for any key
 * and name, then inflates its layout.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijptceymk1Activity extends Activity {

	public static boolean isMatch(int key, String name){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(-1524530445, "gncy");
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_ijptceymk1);
	}

}
