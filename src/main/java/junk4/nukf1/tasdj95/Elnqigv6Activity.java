/*
 * Activity whose creation runs only the base setup and then sets its layout.
 */
package junk4.nukf1.tasdj95;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Elnqigv6Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk4_nukf1_tasdj95_activity_elnqigv6);
	}
}
