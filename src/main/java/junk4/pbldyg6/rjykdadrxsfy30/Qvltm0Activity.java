/*
 * On creation, calls a static method with a string and a double; it returns a constant float
 * regardless of them, then sets the layout.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qvltm0Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		measureLabel("yairp", 0.5769720290370093);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_qvltm0);
	}

	public static float measureLabel(String text, double amount) {
		return 0.7382228f;
	}
}
