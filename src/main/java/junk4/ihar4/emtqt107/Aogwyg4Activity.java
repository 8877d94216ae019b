/*
 * Android screen that only calls the base onCreate and then inflates its own layout.
 */
package junk4.ihar4.emtqt107;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aogwyg4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ihar4_emtqt107_activity_aogwyg4);
	}
}
