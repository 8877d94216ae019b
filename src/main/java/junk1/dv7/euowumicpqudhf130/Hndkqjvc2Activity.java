/*
 * Shows one screen from its layout when created, after first calling a static helper whose body is
 * empty.
 */
package junk1.dv7.euowumicpqudhf130;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hndkqjvc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(0.40870607F, -9106890684647093716L, 731992606, "ociucox");
		setContentView(R.layout.junk1_dv7_euowumicpqudhf130_activity_hndkqjvc2);
	}

	/**
	 * The body is empty, so any arguments, including a null string, are accepted and nothing
	 * happens.
	 */
	public static void doNothing(float first, long second, int third, String text) {}
	
}
