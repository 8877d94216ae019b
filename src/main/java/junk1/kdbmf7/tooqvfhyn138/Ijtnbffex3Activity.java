/*
 * On creation calls a static helper that yields a title string, discards it, and then inflates
 * this activity's layout resource.
 */
package junk1.kdbmf7.tooqvfhyn138;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijtnbffex3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		buildTitle(0.69587755f, 0.469772258342139, 0.006208604919379912);

		setContentView(R.layout.junk1_kdbmf7_tooqvfhyn138_activity_ijtnbffex3);

		return ;
	}

	/**
	 * Returns one string literal for any arguments.
	 */
	public static String buildTitle(float factor, double delta, double amount) {
		return "orhpmptap";
	}
}
