/*
 * When created, runs a static check with literal arguments, ignores its outcome, and sets the
 * activity's layout as content.
 */
package junk1.lry1.vdiqgga131;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Declshjh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		isValid(296728508602561519L, "xhunmjn", -3384067449464252525L);

		setContentView(R.layout.junk1_lry1_vdiqgga131_activity_declshjh2);

		return ;
	}

	/**
	 * Returns true in every case.
	 */
	public static boolean isValid(long mStatus, String value, long x) {
		return true;
	}
}
