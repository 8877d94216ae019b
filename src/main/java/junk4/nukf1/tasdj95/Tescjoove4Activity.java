/*
 * On creation, reads a static getter that always returns the same float, then sets this activity's
 * layout.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tescjoove4Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getOpacity();
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_tescjoove4);
	}

	public static float getOpacity() {
		return 0.49367195f;
	}
}
