/*
 * During onCreate, calls syncInterval, which ignores its boolean and float arguments and returns
 * one fixed negative integer, then sets the layout.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Iaorf5Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		syncInterval(false, 0.8791476F);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_iaorf5);
	}
	
	public static int syncInterval(boolean Street,float Id) {
		return -755982619;
	}
}
