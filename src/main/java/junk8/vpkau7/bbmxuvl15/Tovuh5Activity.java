/*
 * Calls a static helper with fixed string and numeric arguments, then inflates this activity's
 * layout.
 */
package junk8.vpkau7.bbmxuvl15;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tovuh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildText("vqqviclcvp", 0.9275659516980893, 0.7134107F, "ycss");
		setContentView(R.layout.junk8_vpkau7_bbmxuvl15_activity_tovuh5);
	}

	/**
	 * Returns the same short string, because text, value, scale and suffix are never read.
	 */
	public static String buildText(String text, double value, float scale, String suffix) {
		return "mpgnn";
	}
}
