/*
 * On creation, passes two doubles, an int and a string to a static helper, discards its double
 * result, then sets the layout; the helper returns 0.7925527537774295 for any input.
 */
package junk2.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scaleValue(0.719091563285396, -1917282448, 0.8802227444192072, "frupxrshje");
		
		setContentView(R.layout.junk2_nu1_ffjsglsngitopy19_activity_nkiqqtuqw4);
	}

	public static double scaleValue(double score, int text1, double ratio, String prefix) {
		return 0.7925527537774295;
	}
}
