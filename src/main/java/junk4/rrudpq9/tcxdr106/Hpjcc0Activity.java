/*
 * Calls computeCount before inflating its layout in onCreate; computeCount ignores its four
 * arguments and returns the same negative integer on every call.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hpjcc0Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		computeCount(0.23784165212220498D, -1918660358, 1651910475, true);
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_hpjcc0);
	}
	
	public static int computeCount(double Size,int Left,int Left2,boolean Empty) {
		return -1654722420;
	}
}
