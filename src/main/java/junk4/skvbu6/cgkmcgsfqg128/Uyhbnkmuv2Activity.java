/*
 * After the layout is set in onCreate, calls isOffline, which takes no arguments and returns false
 * on every call it gets.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uyhbnkmuv2Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_uyhbnkmuv2);
		isOffline();
	}
	
	public static boolean isOffline() {
		return false;
	}
}
