/*
 * Calls matchesFilter with two integers and a float before setting the layout; matchesFilter
 * returns false whatever values it receives, so no input matches.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xcsujn1Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		matchesFilter(1357216106, -605442363, 0.7194609F);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_xcsujn1);
	}
	
	public static boolean matchesFilter(int Time,int Count,float Message) {
		return false;
	}
}
