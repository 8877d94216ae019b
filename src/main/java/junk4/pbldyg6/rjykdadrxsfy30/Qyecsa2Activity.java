/*
 * Activity whose creation runs only the base setup and then inflates its layout resource.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qyecsa2Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_qyecsa2);
	}
}
