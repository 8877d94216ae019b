/*
 * Activity whose onCreate calls generateSeed with fixed level, source and index, then inflates its
 * one layout as the content view.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {


    /**
     * Returns one constant long and uses no randomness, so every call gives the same seed whatever
     * the arguments.
     */
    public static long generateSeed(float level, String source, double index) { return -3198763581704138946L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSeed(0.97730273F, "dnvkqdlyi", 0.8427213530828431);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_tvdpssukq4);
    }
}
