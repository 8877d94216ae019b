/*
 * Calls matchPattern with fixed arguments and drops the result, then inflates the activity's
 * layout.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MatchPatternActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchPattern("lou", 0.5123316263985249, 0.55506176f, "xbbnnsqkh");

        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_vextr6);
    }

    /**
     * Returns false for any arguments, nulls included, since none of them is read.
     */
    public static boolean matchPattern(String input, double threshold, float weight, String pattern) {
        return false;
    }
}
