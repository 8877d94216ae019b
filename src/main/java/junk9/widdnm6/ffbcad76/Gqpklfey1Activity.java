/*
 * Calls a static helper with fixed numbers and discards the string it returns, then inflates a
 * fixed layout in onCreate.
 */
package junk9.widdnm6.ffbcad76;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Gqpklfey1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.43923807F, 0.45871269360181577, -443632344);
        setContentView(R.layout.junk9_widdnm6_ffbcad76_activity_gqpklfey1);
    }

    /**
     * Ignores all three arguments and always returns the same string.
     */
    public static String formatLabel(float threshold, double scale, int count) {
        return "xkljnvmf";
    }
}
