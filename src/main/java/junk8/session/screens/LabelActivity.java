/*
 * Shows one screen: onCreate calls labelFor, then inflates its layout.
 */
package junk8.session.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LabelActivity.labelFor(-138190210);
		setContentView(R.layout.junk8_klrphf3_qhnvyphkciffp43_activity_mayirqiv1);
	}

	/**
	 * Returns one short literal string whatever count is, negative or not.
	 */
	public static java.lang.String labelFor(int count) {
		return "ffg";
	}
}
