/*
 * On creation, calls a static method with two longs, a flag and an int; it ignores all four and
 * returns a constant double, then the layout is set.
 */
package junk4.pbldyg6.rjykdadrxsfy30;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hnrwljxo6Activity extends Activity {
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeOffset(5442338375759488472L, false, 2760030045598183691L, -518126686);
		setContentView(R.layout.junk4_pbldyg6_rjykdadrxsfy30_activity_hnrwljxo6);
	}

	public static double computeOffset(long key, boolean flag, long otherKey, int count) {
		return 0.1797579817298779;
	}
}
