/*
 * On creation the activity runs the base setup, calls a static check that always returns false,
 * then inflates its layout.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Amsyylfvr1Activity extends Activity {
	
	public static boolean isEnabled(){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_amsyylfvr1);
	}

}
