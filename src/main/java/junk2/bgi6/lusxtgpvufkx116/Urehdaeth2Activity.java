/*
 * Activity that, on creation, does only the superclass setup and then sets its own layout as
 * content.
 */
package junk2.bgi6.lusxtgpvufkx116;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Urehdaeth2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_bgi6_lusxtgpvufkx116_activity_urehdaeth2);
	}
}
