/*
 * Displays one fixed layout; onCreate first calls computeCode and ignores its result, then
 * inflates the view.
 */
package junk9.iv5.xmydqihsn26;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Figwsnn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode();
		setContentView(R.layout.junk9_iv5_xmydqihsn26_activity_figwsnn4);
	}

	/**
	 * Always returns one constant.
	 */
	public static int computeCode() {
		return 2133848298;
	}

}
