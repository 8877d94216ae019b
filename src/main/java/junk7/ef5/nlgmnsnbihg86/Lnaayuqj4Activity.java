/*
 * On creation the activity runs the base setup, calls a helper that returns the same string for
 * any arguments, then inflates its layout.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lnaayuqj4Activity extends Activity {
	public static String formatName(String kind, boolean active){
		return "gpb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatName("plyrwbm", true);
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_lnaayuqj4);
	}

}
