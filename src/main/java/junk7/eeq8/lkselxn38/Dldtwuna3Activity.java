/*
 * Shows one screen: on creation the activity runs the base setup, then inflates its layout
 * resource.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dldtwuna3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_dldtwuna3);
	}

}
