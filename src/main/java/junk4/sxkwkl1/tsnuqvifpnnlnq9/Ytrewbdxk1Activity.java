/*
 * Calls elapsedMillis with two ints and two longs, then sets the layout; elapsedMillis measures no
 * time and returns one fixed negative long for any arguments.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ytrewbdxk1Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		elapsedMillis(-1603792148, 567172978815675986L, 61430655, -8559593544793084592L);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_ytrewbdxk1);
	}
	
	public static long elapsedMillis(int Value,long Title,int Naam,long Rate) {
		return -5339408705705628937L;
	}
}
