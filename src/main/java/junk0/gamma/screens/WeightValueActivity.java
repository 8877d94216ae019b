/*
 * Screen that calls readWeight once during creation and then shows its fixed layout.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(-7843739387396664262L);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_pfavlgnbq3);
    }
    /**
     * Ignores the seed and always returns the same double; the value is not kept by onCreate.
     */
    public static double readWeight(long seed) { return 0.45354635960075274; }

}
