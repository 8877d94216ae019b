/*
 * On creation, calls a static getter that returns a fixed negative int, then sets the activity's
 * layout.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wdxbfjq2Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getMaxRetries();
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_wdxbfjq2);
	}

	public static int getMaxRetries() {
		return -372461322;
	}
}
