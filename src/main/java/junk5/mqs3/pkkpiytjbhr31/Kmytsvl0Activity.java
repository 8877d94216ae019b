/*
 * Activity that runs a pattern match on fixed strings, ignores the boolean result, and inflates
 * its layout.
 */
package junk5.mqs3.pkkpiytjbhr31;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kmytsvl0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; matchesPattern("lsfd", 0.51604056f, "oiowvvoi");
        setContentView(R.layout.junk5_mqs3_pkkpiytjbhr31_activity_kmytsvl0); }

    /**
     * Returns true for every pattern, threshold and input, because none of them is examined.
     */
    public static boolean matchesPattern(String pattern, float threshold, String input) {
        return true;
    }
}
