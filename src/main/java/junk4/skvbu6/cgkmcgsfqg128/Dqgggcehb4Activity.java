/*
 * Calls applyDiscount, whose body is empty so the call changes no state, before setting the
 * activity's layout in onCreate.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dqgggcehb4Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		applyDiscount(1191620563, 0.9831329F);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_dqgggcehb4);
	}
	
	public static void applyDiscount(int Width,float Y) {

	}
}
