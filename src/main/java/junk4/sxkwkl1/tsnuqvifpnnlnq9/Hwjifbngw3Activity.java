/*
 * Calls exportData, an empty method that writes nothing and returns nothing, then inflates the
 * layout during onCreate.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hwjifbngw3Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		exportData();
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_hwjifbngw3);
	}
	
	public static void exportData() {

	}
}
