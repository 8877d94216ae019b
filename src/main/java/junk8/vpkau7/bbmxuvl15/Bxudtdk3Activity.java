/*
 * Calls a static helper with fixed numeric and boolean arguments before inflating this activity's
 * layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bxudtdk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-606885206109748533L, false, 0.7663644745453417, 0.9438368F);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_bxudtdk3);
	}

	/**
	 * Returns the same short string for any id, flag, value or scale, because none of them are
	 * read.
	 */
	public static String buildLabel(long id, boolean flag, double value, float scale) {
		return "pyw";
	}
}
