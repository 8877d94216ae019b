/*
 * In onCreate, passes a long, a float and a short string to scheduleAlarm, whose empty body
 * schedules nothing, then sets the activity's layout.
 */
package junk4.sxkwkl1.tsnuqvifpnnlnq9;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Txhdsb2Activity extends Activity {
	@Override
	public void onCreate(Bundle X) {
		super.onCreate(X);
		scheduleAlarm(2564780758346255729L, 0.21492136F, "vhfg");
		setContentView(R.layout.junk4_sxkwkl1_tsnuqvifpnnlnq9_activity_txhdsb2);
	}
	
	public static void scheduleAlarm(long Quality,float Left,String Has) {

	}
}
