package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_gpkhxjkdk1);
		checkDouble(0.2080281362134878);
	} 
	
	/**
	 * Yields true for every input, NaN and infinities included.
	 */
	public static boolean checkDouble(double doubleValue) {
		boolean b = true;
		return b;
	}
	
}
