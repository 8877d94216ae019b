/*
 * On creation, calls a static method taking an int and a flag whose body is empty, so nothing
 * changes, then sets the layout.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Adcvjd4Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		updateState(-542605357, false);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_adcvjd4);
	}

	public static void updateState(int count, boolean flag) {
	}
}
