/*
 * An activity that sets its layout first and then calls a static helper, which touches no view or
 * field, so the order is free.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_imtgqsm3);
        scaleFactor(1780164431, 2156156862598163039L, 0.9182352130239545);
    }

    /**
     * Returns a fixed float for all inputs.
     */
    public static float scaleFactor(int count, long timestamp, double weight) {
        return 0.68151987F;
    }
}
