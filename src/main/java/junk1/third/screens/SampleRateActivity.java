/*
 * Calls sampleRate with a fixed key and mode, ignores the value, then inflates the layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(-2525698865472927227L, "jvv");

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_jterpydgj4);


    }

    /**
     * Returns a fixed double for any key and mode, null mode included.
     */
    public static double sampleRate(long key, String mode) {
        return 0.006806242320588574;
    }
}
