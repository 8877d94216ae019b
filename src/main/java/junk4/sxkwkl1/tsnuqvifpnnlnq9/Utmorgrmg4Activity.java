/*
 * Calls applyZoom with two floats, an empty method that changes no view or state, before inflating
 * the activity's layout in onCreate.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Utmorgrmg4Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		applyZoom(0.9544118F, 0.29660892F);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_utmorgrmg4);
	}
	
	public static void applyZoom(float Message,float Size) {

	}
}
