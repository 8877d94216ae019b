/*
 * Activity that evaluates a static double computation from fixed arguments and then sets its
 * layout.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ComputeDoubleMixedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDoubleMixed(0.8235890927044454,0.5381824f,-8174245159846740403L);
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_qaepppnf3);
	}
	
	/**
	 * The result is the constant stored in result, whatever doubleValue, floatValue and longValue
	 * hold, NaN included.
	 */
	public static double computeDoubleMixed(double doubleValue,float floatValue,long longValue) {
		double result = 0.011651111042236484;
		return result;
	}

}
