/*
 * Sets its layout first in onCreate, then calls labelFor, which returns the same fixed string for
 * any integer it is given.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yopch1Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_yopch1);
		labelFor(-1875898327);
	}
	
	public static String labelFor(int Date) {
		return "cvtfijbnu";
	}
}
