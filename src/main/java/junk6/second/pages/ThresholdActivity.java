/*
 * Activity that checks isThresholdMet with a fixed base and seed before setting its one layout.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ThresholdActivity extends Activity {


    /**
     * Answers false for every base and seed, so no threshold is ever reported as met.
     */
    public static boolean isThresholdMet(long base, double seed) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(3708016684464764998L, 0.8701519699846751);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_nateaqvki4);
    }
}
