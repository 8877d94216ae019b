/*
 * An activity that sets its layout first and then calls a static helper that touches no view, so
 * the order is free.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hbawo9_doven80_activity_beqfn4);
        weightValue(-1473739415, 0.3143565F);
    }

    /**
     * Returns one fixed double for any count and factor.
     */
    public static double weightValue(int count, float factor) {
        return 0.16381506615471575;
    }
}
