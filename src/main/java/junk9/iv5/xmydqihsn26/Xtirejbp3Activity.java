/*
 * Displays one fixed layout; onCreate first calls matchTag with a fixed id and tag and drops the
 * result.
 */
package junk9.iv5.xmydqihsn26;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xtirejbp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchTag(-774334814965776881L, "nuk");
		setContentView(R.layout.junk9_iv5_xmydqihsn26_activity_xtirejbp3);
	}

	/**
	 * Returns false for any id or tag, including a null tag, since neither is read.
	 */
	public static boolean matchTag(long id, String tag) {
		return false;
	}

}
