/*
 * On creation the activity runs the base setup, inflates its layout, then calls a static method
 * whose body is empty.
 */
package junk7.gq4.irtvhkxd53;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qhhfbcv4Activity extends Activity {

	public static void reset(){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq4_irtvhkxd53_activity_qhhfbcv4);
		reset();
	}

}
