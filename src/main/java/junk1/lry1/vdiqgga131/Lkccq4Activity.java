/*
 * During creation calls a parameterless static helper, then sets the activity's layout resource as
 * its content view.
 */
package junk1.lry1.vdiqgga131;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lkccq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeDepth();

		setContentView(R.layout.junk1_lry1_vdiqgga131_activity_lkccq4);

		return ;
	}

	/**
	 * Returns a fixed float.
	 */
	public static float computeDepth() {
		return 0.6305713f;
	}
}
