/*
 * Invokes trackTotal, an empty-bodied method that records nothing and returns nothing, then
 * inflates the layout when the activity starts.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gnfwr0Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		trackTotal(0.8458638124718441D);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_gnfwr0);
	}
	
	public static void trackTotal(double Price) {

	}
}
