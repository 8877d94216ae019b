/*
 * Activity that queries an activity flag, discards it, and inflates its layout.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Caiwuqys1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; isActive();
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_caiwuqys1); }

    /**
     * Returns true unconditionally, without consulting any field or system state.
     */
    public static boolean isActive() {
        return true;
    }
}
