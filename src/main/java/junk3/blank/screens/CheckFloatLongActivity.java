/*
 * Activity that calls a static float-and-long check before inflating its layout; the check holds
 * no state.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckFloatLongActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFloatLong(0.36782682f, -7162473836445253241L);
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_raldmuxpb2);
	}

	/**
	 * Answers false for every pair of arguments, so a caller cannot tell inputs apart by its
	 * result.
	 */
	public static boolean checkFloatLong(float floatValue, long longValue) {
		boolean b = false;
		return b;
	}
	
}
