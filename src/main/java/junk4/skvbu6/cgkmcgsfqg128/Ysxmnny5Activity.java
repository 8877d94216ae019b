/*
 * In onCreate, calls averageValue with a flag and a long, gets a fixed double that does not depend
 * on either, then sets the layout.
 */
package junk4.skvbu6.cgkmcgsfqg128;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ysxmnny5Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		averageValue(true, 7777993384349451353L);
		setContentView(R.layout.junk4_skvbu6_cgkmcgsfqg128_activity_ysxmnny5);
	}
	
	public static double averageValue(boolean Mode,long Price) {
		return 0.20818172102638666D;
	}
}
