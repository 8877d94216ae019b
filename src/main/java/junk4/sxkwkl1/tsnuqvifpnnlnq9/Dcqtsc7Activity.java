/*
 * Sets the layout, then calls showNotice with a flag and a short string; the empty method shows
 * nothing and returns nothing.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dcqtsc7Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_dcqtsc7);
		showNotice(false, "cdg");
	}
	
	public static void showNotice(boolean Stock,String Title) {

	}
}
