/*
 * Activity whose creation only chains to the superclass and then sets its content view from its
 * layout resource.
 */
package junk1.kdbmf7.tooqvfhyn138;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nkutsgf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.junk1_kdbmf7_tooqvfhyn138_activity_nkutsgf1);

		return ;
	}
}
