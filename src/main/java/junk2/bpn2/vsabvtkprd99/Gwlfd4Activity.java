/*
 * Activity that, on creation, does only the superclass setup and then shows its own layout.
 */
package junk2.bpn2.vsabvtkprd99;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gwlfd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bpn2_vsabvtkprd99_activity_gwlfd4);
	}
}
