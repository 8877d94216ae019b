/*
 * On creation the activity runs the base setup, calls a helper mapping any long to one fixed
 * double, then inflates its layout resource.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Efpliqli0Activity extends Activity {
	
	public static double computeLevel(long index){
		return 0.4594688774427539;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(-6713389841010606012L);
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_efpliqli0);
	}

}
