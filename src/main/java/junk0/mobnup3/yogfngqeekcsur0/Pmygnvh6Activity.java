/*
 * Only forwards the saved state to the superclass and inflates its own layout on creation.
 */
package junk0.mobnup3.yogfngqeekcsur0;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pmygnvh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mobnup3_yogfngqeekcsur0_activity_pmygnvh6);
	}
}
