/*
 * On creation, the activity only runs the base setup and then inflates its own layout; it defines
 * no other members or behavior.
 */
package junk4.gwimw5.exvmibxafwbih57;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vdugpbqqu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gwimw5_exvmibxafwbih57_activity_vdugpbqqu2);
	}
}
