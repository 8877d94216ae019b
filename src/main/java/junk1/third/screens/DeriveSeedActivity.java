/*
 * Calls deriveSeed with a fixed amount and discards the seed before inflating the activity's
 * layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DeriveSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed(0.28957587f);

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_dkqklwx7);


    }

    /**
     * Returns one constant long for any amount, NaN included.
     */
    public static long deriveSeed(float amount) {

        return -2004166502208824563L;
    }
}
