/*
 * Calls a static boolean method without checking its result, then inflates a fixed layout in
 * onCreate.
 */
package junk9.widdnm6.ffbcad76;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jqknav4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_widdnm6_ffbcad76_activity_jqknav4);
    }

    /**
     * Always returns true, with no state or inputs to change that.
     */
    public static boolean isEnabled() {
        return true;
    }
}
