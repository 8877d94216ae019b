/*
 * Android screen that estimates a score on creation, drops the result, then inflates its layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qfkym6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateScore(0.9105836158407509d, 0.34474468f, "yle", 5010109295450110656L);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_qfkym6);
	}
	
	/**
	 * Returns one constant double; input, bias, tag and offset are not read.
	 */
	public static double estimateScore(double input, float bias, String tag, long offset) {
		return 0.8920460764868091d;
	}
}
