/*
 * On creation passes two seeds, a count and a weight to a static helper, ignores its int, and sets
 * the layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Dxpkmlie7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long firstSeed = 6230069562629343941l;
        long secondSeed = 8286756756203743735l;
        int count = 498593429;
        double weight = 0.6931932098730641d;
        mixSeeds(firstSeed, secondSeed, count, weight);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_dxpkmlie7);
    }


    /**
     * No mixing happens: all four inputs are ignored and a fixed negative int comes back.
     */
    public static int mixSeeds(long firstSeed, long secondSeed, int count, double weight) {
        return -73964264;
    }


}
