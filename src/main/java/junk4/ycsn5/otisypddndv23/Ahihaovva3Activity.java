/*
 * Activity that, on creation, calls a static helper returning a fixed string and then inflates its
 * own layout resource.
 */
package junk4.ycsn5.otisypddndv23;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ahihaovva3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode();
		setContentView(R.layout.junk4_ycsn5_otisypddndv23_activity_ahihaovva3);
	}

	public static String getCode() {
		return "eickq";
	}
}
