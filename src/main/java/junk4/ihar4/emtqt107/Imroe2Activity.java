/*
 * Android screen that inflates its layout first and then computes a hash whose result it drops.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Imroe2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_imroe2);
		computeHash("nnudraay", 8411808582581628242L, 407969955);
	}
	
	/**
	 * Returns one fixed long; label, snr and factor are not read.
	 */
	public static long computeHash(String label, long snr, int factor) {
		return 5343311312670584777L;
	}
}
