/*
 * Calls a no-argument long getter, drops its value, then shows its layout.
 */
package junk0.mceum5.wcidikopgwft37;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mgmha1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseTicks();
		setContentView(R.layout.junk0_mceum5_wcidikopgwft37_activity_mgmha1);
	}

	/**
	 * Returns the same fixed positive long on every call.
	 */
	public static long baseTicks() {
		return 94135296013118965L;
	}
}
