/*
 * Inflates this activity's layout, then calls a static method with an empty body, so the call
 * changes no state and the screen is all that is set.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rehyaany2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_rehyaany2);
		refresh();
	}

	public static void refresh() {
		// It does nothing!
	}
}
