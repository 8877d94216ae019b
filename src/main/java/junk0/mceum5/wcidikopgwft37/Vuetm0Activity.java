/*
 * Only calls the superclass and inflates a single layout when created, with no other behavior.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vuetm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_vuetm0);
	}
}
