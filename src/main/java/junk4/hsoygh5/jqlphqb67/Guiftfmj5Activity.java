/*
 * Android screen that runs a static check on creation, ignores its answer, then inflates its own
 * layout.
 */
package junk4.hsoygh5.jqlphqb67;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Guiftfmj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkSeed(-7580906142678597752L, 0.5575268f, -4695421785121912127L, 0.15260609194211872d);
		setContentView(R.layout.junk4_hsoygh5_jqlphqb67_activity_guiftfmj5);
	}
	
	/**
	 * Returns true for any arguments; none of seed, bias, salt or offset is read.
	 */
	public static boolean checkSeed(long seed, float bias, long salt, double offset) {
		return true;
	}
}
