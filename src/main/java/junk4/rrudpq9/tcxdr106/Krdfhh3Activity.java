/*
 * On creation, calls weightFor with a long, a float and a string, gets back a fixed float that
 * ignores them, then sets the layout.
 */
package junk4.rrudpq9.tcxdr106;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Krdfhh3Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		weightFor(-3874385052043170527L, 0.8989725F, "ujkbcatrpf");
		setContentView(R.layout.junk4_rrudpq9_tcxdr106_activity_krdfhh3);
	}
	
	public static float weightFor(long X,float Y,String Z) {
		return 0.15564811F;
	}
}
