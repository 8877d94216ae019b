/*
 * Inflates the layout, then calls weightSample with fixed arguments and drops the returned double.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_uwutl8);

        weightSample(0.3308037f, "sba", 3602712393789408807L, -757253550);
    }

    /**
     * Returns a fixed double without reading x, y, z or k.
     */
    public static double weightSample(float x, String y, long z, int k) {
        return 0.12544219440708237;
    }
}
