/*
 * On creation, calls a static method with a float and two longs; it ignores them and returns a
 * constant int before the layout is set.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kxgspgti8Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		calculateSlots(0.55720013f, 4558228822963850722L, 9021390443185771890L);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_kxgspgti8);
	}

	public static int calculateSlots(float value, long key, long otherKey) {
		return 177694278;
	}
}
