/*
 * On creation the activity runs the base setup, passes four values to a static method with an
 * empty body, then inflates its layout resource.
 */
package junk7.hfh5.usrwjmwl103;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mutti2Activity extends Activity {

	public static void adjustRange(float start, int extra, double ratio, float value){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRange(0.6302622f, 26658455, 0.09368717106996816, 0.1657511f);
		setContentView(R.layout.junk7_hfh5_usrwjmwl103_activity_mutti2);
	}

}
