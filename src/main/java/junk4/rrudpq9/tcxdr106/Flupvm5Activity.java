/*
 * Shows a fixed layout when the activity is created, calling isReady first, which returns true for
 * any arguments it receives.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Flupvm5Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		isReady(0.37019514151536037D, false);
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_flupvm5);
	}
	
	public static boolean isReady(double Weight,boolean Force) {
		return true;
	}
}
