/*
 * Android screen with no logic beyond the base onCreate and inflating its own layout.
 */
package junk4.jbjsce4.hyccixc79;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kgqrmaw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jbjsce4_hyccixc79_activity_kgqrmaw0);
	}
}
