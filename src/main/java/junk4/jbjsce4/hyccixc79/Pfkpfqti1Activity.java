/*
 * Android screen that inflates its layout first and then describes an id, discarding the text.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pfkpfqti1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_pfkpfqti1);
		describeId(7672329944003050356L);
	}
	
	/**
	 * Returns the same literal for any input.
	 */
	public static String describeId(long input) {
		return "wkvvfilhl";
	}
}
