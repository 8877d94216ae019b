/*
 * Inflates the layout first and only then calls scaleFactor, whose value is thrown away.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_iqsftfcg1);

        scaleFactor();
    }

    /**
     * Returns one fixed double; nothing is computed or read from state.
     */
    public static double scaleFactor() {
        return 0.9154143522071744;
    }
}
