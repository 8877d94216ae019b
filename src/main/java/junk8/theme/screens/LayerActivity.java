/*
 * Shows one screen; onCreate calls layerIndex with fixed arguments, then sets its layout.
 */
package junk8.theme.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LayerActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayerActivity.layerIndex(true, -2509178044896071362L, "jary", -1331483983);
		setContentView(R.layout.junk8_lkpv5_xswxdrfhjfvsio75_activity_udicaprp0);
	}

	/**
	 * Returns the same negative int whatever enabled, value, label or count hold; none of them is
	 * read.
	 */
	public static int layerIndex(boolean enabled, long value, java.lang.String label, int count) {
		return -1920902101;
	}
}
