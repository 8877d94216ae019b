/*
 * During onCreate, calls ratioOf, whose result is a fixed double independent of both its
 * arguments, and then inflates this activity's layout.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mrxfh2Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		ratioOf(-3050069494804112124L, false);
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_mrxfh2);
	}
	
	public static double ratioOf(long Height,boolean Has) {
		return 0.46367290598894495D;
	}
}
