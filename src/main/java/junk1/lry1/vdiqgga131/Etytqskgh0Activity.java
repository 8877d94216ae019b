/*
 * Creates the activity, calling a static helper with one long and three doubles before inflating
 * its own layout resource.
 */
package junk1.lry1.vdiqgga131;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Etytqskgh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyOffset(625339174638900298L, 0.218836439884445, 0.20992830131671847, 0.3280924637984445);

		setContentView(R.layout.junk1_lry1_vdiqgga131_activity_etytqskgh0);

		return ;
	}

	/**
	 * Empty body, so the call has no effect.
	 */
	public static void applyOffset(long delta, double gamma, double ratio, double total) {}
}
