/*
 * Activity that, on creation, does the superclass setup and then shows its own layout, nothing
 * more.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ewwipptid0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_ewwipptid0);
	}
}
