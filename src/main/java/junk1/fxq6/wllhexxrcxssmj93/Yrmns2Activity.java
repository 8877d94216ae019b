/*
 * Shows one screen from its layout when created, after first calling a static helper that returns
 * a fixed long.
 */
package junk1.fxq6.wllhexxrcxssmj93;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yrmns2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int and long arguments never reach the result, which is dropped, and the call
		// changes no state before the layout is set.
		fixedLong(-642805449, 2255273960271302655L, -525054258);
		setContentView(R.layout.junk1_fxq6_wllhexxrcxssmj93_activity_yrmns2);
	}

	// Ignores its arguments and always returns the same value.
	public static long fixedLong(int first, long second, int third) {
		return -3598778679226473075L;
	}
	
}
