/*
 * Android screen that calls a string helper with literal arguments, then inflates its layout.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uxviuw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.9759721F, false, 0.24351457314991243, true);

        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_uxviuw6);
    }

    /**
     * The result is the same fixed string for every combination of amount, flags and ratio.
     */
    public static String formatTag(float amount, boolean firstFlag, double ratio, boolean secondFlag) {
        return "dpg";
    }
}
