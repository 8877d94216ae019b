/*
 * Creates the activity by calling defaultRate, a no-argument method returning a constant double,
 * and then setting its content layout.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pptyekmw4Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		defaultRate();
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_pptyekmw4);
	}
	
	public static double defaultRate() {
		return 0.9339963921865124D;
	}
}
