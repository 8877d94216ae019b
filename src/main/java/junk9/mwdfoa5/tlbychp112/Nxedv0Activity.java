/*
 * Displays one fixed layout; onCreate only forwards the saved state to Activity and inflates the
 * view.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nxedv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_nxedv0);
	}

}
