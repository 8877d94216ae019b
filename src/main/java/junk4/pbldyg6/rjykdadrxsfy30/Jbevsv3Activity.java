/*
 * On creation, calls a static getter that returns a fixed negative int, then sets the activity's
 * layout from resources.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jbevsv3Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getBufferSize();
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_jbevsv3);
	}

	public static int getBufferSize() {
		return -186242409;
	}
}
