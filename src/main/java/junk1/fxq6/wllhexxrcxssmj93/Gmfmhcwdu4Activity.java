/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed float.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gmfmhcwdu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the int, float and double arguments reaches the result, and nothing is stored,
		// so the layout step is unaffected.
		fixedFloat(414782102, 0.73060644F, 0.7660337274159019, 0.25309652F);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_gmfmhcwdu4);
	}

	// Ignores its arguments and always returns the same value.
	public static float fixedFloat(int first, float second, double third, float fourth) {
		return 0.53676623F;
	}
	
}
