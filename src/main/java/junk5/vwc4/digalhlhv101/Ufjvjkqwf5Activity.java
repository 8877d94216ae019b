/*
 * Activity that calls a cost estimator with a threshold, weight, rate and label in onCreate,
 * ignores the result, and sets its layout.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ufjvjkqwf5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; estimateCost(0.6040455f, 0.4596158012142745, 0.03781380063488737, "xuprlp");
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_ufjvjkqwf5); }

    /**
     * Returns a fixed double, and weight and rate are not multiplied nor threshold checked, so any
     * inputs give the same cost.
     */
    public static double estimateCost(float threshold, double weight, double rate, String label) {
        return 0.2740617455116584;
    }
}
