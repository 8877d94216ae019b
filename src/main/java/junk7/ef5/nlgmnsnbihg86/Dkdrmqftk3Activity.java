/*
 * On creation the activity runs the base setup, calls a helper returning a fixed int whatever
 * double it gets, then inflates its layout.
 */
package junk7.ef5.nlgmnsnbihg86;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dkdrmqftk3Activity extends Activity {
	
	public static int computeCount(double value){
		return 509939515;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.7684320106166395);
		setContentView(R.layout.junk7_ef5_nlgmnsnbihg86_activity_dkdrmqftk3);
	}

}
