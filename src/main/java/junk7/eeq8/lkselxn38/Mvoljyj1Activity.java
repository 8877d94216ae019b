/*
 * On creation the activity runs the base setup, fetches a fixed string from a static helper, then
 * inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mvoljyj1Activity extends Activity {
	public static String getLabel(){
		return "dswleatjgq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_mvoljyj1);
	}

}
