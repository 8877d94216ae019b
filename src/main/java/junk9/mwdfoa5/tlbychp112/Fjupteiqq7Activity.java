/*
 * Displays one fixed layout after passing a fixed string to applyTag.
 */
package junk9.mwdfoa5.tlbychp112;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fjupteiqq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTag("hncnlmy");
		setContentView(R.layout.junk9_mwdfoa5_tlbychp112_activity_fjupteiqq7);
	}

	/**
	 * Does nothing with the tag.
	 */
	public static void applyTag(String tag) {
	}

}
