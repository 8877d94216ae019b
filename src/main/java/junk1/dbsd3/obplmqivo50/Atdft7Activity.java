/*
 * Inflates a single layout as this activity's whole screen when it is created, and holds no fields
 * or other state.
 */
package junk1.dbsd3.obplmqivo50;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Atdft7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dbsd3_obplmqivo50_activity_atdft7);
	}
	
}
