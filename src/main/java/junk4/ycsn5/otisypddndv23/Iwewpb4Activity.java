/*
 * Activity that passes a long constant to a static setter whose body is empty, then inflates its
 * layout; no state is stored.
 */
package junk4.ycsn5.otisypddndv23;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iwewpb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDuration(2372131907367935611L);
		setContentView(R.layout.junk4_ycsn5_otisypddndv23_activity_iwewpb4);
	}

	public static void setDuration(long duration) {
	}
}
