/*
 * On creation the activity runs the base setup, calls a helper returning one fixed long for any
 * float and name, then inflates its layout.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Poyhb2Activity extends Activity {
	
	public static long computeToken(float threshold, String name){
		return -1207090555818803302L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(0.3468843f, "hysrv");
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_poyhb2);
	}

}
