/*
 * Calls a static helper with a float and a double, drops the string it returns, then sets the
 * layout; the helper returns the same literal on every call.
 */
package junk2.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BuildLabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildLabel(0.4069156F, 0.6030742592563662);

		setContentView(R.layout.junk2_pc0_wspklvhuvoitl69_activity_fvcnatql0);
	}

	public static String buildLabel(float position, double delta) {
		return "lxpwc";
	}
}
