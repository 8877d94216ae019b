/*
 * Shows a screen whose content is inflated from this activity's layout resource when the activity
 * is created.
 */
package junk8.sa0.wcycgmvxoieqls135;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fxsyxneqm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa0_wcycgmvxoieqls135_activity_fxsyxneqm3);
	}
}
