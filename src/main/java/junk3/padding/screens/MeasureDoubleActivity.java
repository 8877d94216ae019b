/*
 * Activity that sets its layout and afterwards measures a fixed string through a static helper.
 */
package junk3.padding.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MeasureDoubleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_pko3_wfoepfpyjjsns78_activity_wqhge4);
		measureDouble("juj", -2015289740);
	}
	
	/**
	 * Returns one constant double for any string, null or empty included.
	 */
	public static double measureDouble(String s, int intValue) {
		return 0.8243408037809375;
	}


}
