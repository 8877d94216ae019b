/*
 * On creation the activity runs the base setup, passes a long to a helper returning a constant
 * int, then inflates its layout.
 */
package junk7.eeq8.lkselxn38;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kfvhmer6Activity extends Activity {
	public static int hashKey(long value) {
		return 539496860;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey(4497122381033785006L);
		setContentView(R.layout.junk7_eeq8_lkselxn38_activity_kfvhmer6);
	}

}
