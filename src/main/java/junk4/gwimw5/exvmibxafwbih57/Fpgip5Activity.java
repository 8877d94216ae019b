/*
 * Calls a static method before setting the layout on creation; the method takes no input and its
 * body is empty, so no state is cleared.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fpgip5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearState();
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_fpgip5);
	}

	public static void clearState() {
	}
}
