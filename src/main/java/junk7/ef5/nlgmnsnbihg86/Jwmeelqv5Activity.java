/*
 * On creation the activity runs the base setup and inflates its layout first, then calls a helper
 * returning a fixed float for any arguments.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jwmeelqv5Activity extends Activity {
	
	public static float computeGain(boolean flag, String step){
		return 0.065707564F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_jwmeelqv5);
		computeGain(true, "ufoxcss");
	}

}
