/*
 * On creation the activity runs the base setup, calls a helper returning a fixed int whatever its
 * three arguments are, then inflates its layout.
 */
package junk7.gq4.irtvhkxd53;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gbdhi0Activity extends Activity {
	public static int computeIndex(boolean accept, String target, double max){
		return -2003813836;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(true, "fwliqlsg", 0.7219582938047925);
		setContentView(R.layout.junk7_gq4_irtvhkxd53_activity_gbdhi0);
	}

}
