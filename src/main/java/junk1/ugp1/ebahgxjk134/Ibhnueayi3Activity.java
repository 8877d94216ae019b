/*
 * Activity that sets its own layout, then calls the static showMessage with fixed arguments.
 */
package junk1.ugp1.ebahgxjk134;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ibhnueayi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ugp1_ebahgxjk134_activity_ibhnueayi3);
		showMessage(-773376482, "lmuuwxott", true);
	}
	
	/**
	 * The body is empty, so the call shows nothing and changes no state.
	 */
	public static void showMessage(int level, String text, boolean visible) {	
	
	}
}
