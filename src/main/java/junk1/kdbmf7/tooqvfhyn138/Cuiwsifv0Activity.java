/*
 * Creates the activity, invoking a static helper with a string literal before setting the
 * activity's layout as content.
 */
package junk1.kdbmf7.tooqvfhyn138;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cuiwsifv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeWeight("wwaxbaq");

		setContentView(R.layout.junk1_kdbmf7_tooqvfhyn138_activity_cuiwsifv0);

		return ;
	}

	/**
	 * The id parameter is not read.
	 */
	public static float computeWeight(String id) {
		return 0.22727418f;
	}
}
