/*
 * Calls a float helper on a fixed string, ignores the result, then sets its layout.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ekjmguplg4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf("lwbxxx");
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_ekjmguplg4);
	}

	/**
	 * Returns one constant for any text, empty or null included.
	 */
	public static float weightOf(String text) {
		return 0.73941004F;
	}
}
