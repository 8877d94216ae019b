/*
 * Displays one fixed layout; onCreate first calls buildName with four fixed arguments and drops
 * the returned string.
 */
package junk9.kaut0.hysanp2;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Khbqbqg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(565372421, 0.13218391f, -3004118472915292614L, "gegkmedwby");
		setContentView(R.layout.junk9_kaut0_hysanp2_activity_khbqbqg6);
	}

	/**
	 * Returns the same literal for any inputs, including a null prefix.
	 */
	public static String buildName(int minLength, float density, long key, String prefix) {
		return "rbqni";
	}

}
