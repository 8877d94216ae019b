/*
 * Activity that calls a static float scaling helper with fixed arguments, then inflates its
 * layout.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleMixedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleMixed(0.34642053f,-537894327,0.10377746342985361);
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_jkwnetjhb0);
	}
	
	/**
	 * Output is a fixed float; a zero or negative intValue does not change it.
	 */
	public static float scaleMixed(float floatValue,int intValue,double doubleValue) {
		float result = 0.23164785f;
		return result;
	}

}
