/*
 * Inflates a single layout as this activity's whole screen when it is created, and holds no state.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nwqmuu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_nwqmuu6);
	}
	
}
