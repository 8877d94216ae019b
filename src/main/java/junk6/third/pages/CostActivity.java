/*
 * Activity that calls estimateCost with a fixed value and flags, then inflates its one layout as
 * the content view.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CostActivity extends Activity {


    /**
     * Gives one fixed double; value, enabled and strict never change it, so strict on or off
     * yields the same estimate.
     */
    public static double estimateCost(long value, boolean enabled, boolean strict) {
        return 0.8553559899668751;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(6244101516243425456L, true, false);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_oddpwj5);
    }
}
