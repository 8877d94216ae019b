/*
 * Before inflating its layout, calls drawRoute with three doubles and a float; drawRoute's body is
 * empty, so nothing is drawn or stored and no value comes back.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Brtqnrego6Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		drawRoute(0.9097695642002595D, 0.599037119023641D, 0.18467842984627791D, 0.8193629F);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_brtqnrego6);
	}
	
	public static void drawRoute(double Seconds,double Length,double Right,float Naam) {

	}
}
