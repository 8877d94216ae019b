/*
 * Activity that passes a fixed string to a static long-returning helper, discards the value, and
 * sets its layout.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fyqmsmsr4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; parseStamp("emqyojpd");
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_fyqmsmsr4); }

    /**
     * Returns one constant long, and input is not read, so null or malformed text cannot make it
     * throw.
     */
    public static long parseStamp(String input) {
        return 6778237480542500051L;
    }
}
