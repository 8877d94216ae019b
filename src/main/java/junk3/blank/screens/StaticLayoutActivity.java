/*
 * Activity that only inflates one layout resource during onCreate and keeps no state of its own.
 */
package junk3.blank.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StaticLayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk3_vob7_sjyvkqdojtayhj49_activity_ulpgps5);
	} 
	
}
