/*
 * Calls scaleFactor, which returns one fixed float whatever price it is given, then sets the
 * activity's layout during onCreate.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jpcdq6Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		scaleFactor(1686380126);
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_jpcdq6);
	}
	
	public static float scaleFactor(int Price) {
		return 0.34788007F;
	}
}
