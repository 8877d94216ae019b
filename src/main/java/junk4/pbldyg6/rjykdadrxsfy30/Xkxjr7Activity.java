/*
 * Sets the layout, then calls a static method that takes an int and has an empty body, so nothing
 * changes.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xkxjr7Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_xkxjr7);
		applyLimit(1819373085);
	}

	public static void applyLimit(int count) {
	}
}
