/*
 * Displays one fixed layout; onCreate only hands the saved state to Activity and then inflates the
 * view.
 */
package junk9.qjrxd4.kdomllbqe127;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pmwlsr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qjrxd4_kdomllbqe127_activity_pmwlsr4);
	}

}
