/*
 * Passes two doubles and a long seed to a static helper returning a fixed negative long, then
 * inflates the activity's layout resource.
 */
package junk8.ruganu3.cpvva25;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Itcvefv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chartSeriesId(0.04078561956985649, 400338001621591485L, 0.44242268714351185);
        setContentView(R.layout.junk8_ruganu3_cpvva25_activity_itcvefv1);
    }

    /**
     * The seed plays no part in the result.
     */
    public static long chartSeriesId(double width, long seed, double height) {
        return -5389003489340823795L;
    }
}
