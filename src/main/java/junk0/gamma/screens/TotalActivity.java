/*
 * Screen that shows its fixed layout first and then calls computeTotal with two ints, a long and a
 * flag.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_xb7_qhyvq109_activity_bplcu0);
        computeTotal(184029420, 1154374142, 6858765332738021418L, true);
    }
    /**
     * Returns the same negative int for any input; the two positive ints are not added or
     * otherwise used.
     */
    public static int computeTotal(int first, int second, long seed, boolean flag) { return -454906231; }

}
