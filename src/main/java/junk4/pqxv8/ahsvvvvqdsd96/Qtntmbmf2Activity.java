/*
 * On creation, calls a static method with a long, a double and a float; it returns a fixed
 * negative int whatever they are, then the layout is set.
 */
package junk4.pqxv8.ahsvvvvqdsd96;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qtntmbmf2Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeCapacity(-2990539264353393539L, 0.03245722837852938, 0.36870706f);
		setContentView(R.layout.junk4_pqxv8_ahsvvvvqdsd96_activity_qtntmbmf2);
	}

	public static int computeCapacity(long key, double amount, float value) {
		return -304588717;
	}
}
