/*
 * Sets its layout in onCreate and afterwards calls maxRetries, which always returns the same
 * positive integer constant and takes no arguments.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Plhnvhls3Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_plhnvhls3);
		maxRetries();
	}
	
	public static int maxRetries() {
		return 1918263385;
	}
}
