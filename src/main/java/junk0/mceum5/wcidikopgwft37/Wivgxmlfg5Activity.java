/*
 * Sets its layout, then calls a float helper and drops the result.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wivgxmlfg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_wivgxmlfg5);
		blendLevel(0.32025278F, -2072060813, 0.8891165857940491);
	}

	/**
	 * Returns one constant float regardless of ratio, number or amount.
	 */
	public static float blendLevel(float ratio, int number, double amount) {
		return 0.030209482F;
	}
}
