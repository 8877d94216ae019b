/*
 * Shows a fixed layout when the activity is created, and exposes a static getter that always
 * returns the same float.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Agtlp1Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_agtlp1);
		getScaleFactor();
	}

	public static float getScaleFactor() {
		return 0.36601096f;
	}
}
