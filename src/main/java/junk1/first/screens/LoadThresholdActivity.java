/*
 * Calls loadThreshold, discarding its value, before inflating the layout in onCreate.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LoadThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadThreshold();

        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_pnjcvjkwi4);


    }

    /**
     * Takes no input and returns the same fixed double on every call.
     */
    public static double loadThreshold() {
        return 0.8474420654924446;
    }
}
