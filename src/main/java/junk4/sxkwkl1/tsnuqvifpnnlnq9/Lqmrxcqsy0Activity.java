/*
 * Calls averageRating with a float and two longs before setting the layout; the method computes no
 * average and returns the same double for any inputs given.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lqmrxcqsy0Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		averageRating(0.0038138628F, 6817459251404198970L, -6858872378562716731L);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_lqmrxcqsy0);
	}
	
	public static double averageRating(float Style,long Title,long Seconds) {
		return 0.15347180788511172D;
	}
}
