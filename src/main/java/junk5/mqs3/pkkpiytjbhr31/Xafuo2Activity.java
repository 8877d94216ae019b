/*
 * Activity that calls a static weight lookup with a fixed seed before setting its layout.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xafuo2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; weightFor(-524236883);
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_xafuo2); }

    /**
     * Returns the same double for any seed, so the negative seed passed here has no effect.
     */
    public static double weightFor(int seed) {
        return 0.8779815307037527;
    }
}
