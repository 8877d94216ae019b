/*
 * On creation calls a static check with two long literals and then inflates this activity's layout
 * as its content view.
 */
package junk1.lry1.vdiqgga131;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pmkhsvw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		isExpired(5896007657700886875L, -5534446933548147278L);

		setContentView(R.layout.junk1_lry1_vdiqgga131_activity_pmkhsvw1);

		return ;
	}

	/**
	 * Returns false in every case.
	 */
	public static boolean isExpired(long when, long interval) {
		return false;
	}
}
