/*
 * Calls a static helper with fixed arguments, then inflates this activity's layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jabwyjnv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(-1338210944, true, -4373884330481910333L, 0.5581649144140719);
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_jabwyjnv1);
	}

	/**
	 * Returns true for every input, since count, flag, id and value are not examined, so a false
	 * result cannot occur.
	 */
	public static boolean checkFlag(int count, boolean flag, long id, double value) {
		return true;
	}
}
