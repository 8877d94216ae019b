/*
 * Calls a static helper before inflating the layout on creation; the helper takes no input and
 * always returns one fixed int, which is ignored.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hbfopsri4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sizeValue();
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_hbfopsri4);
	}

	public static int sizeValue() {
		return 1674820387;
	}
}
