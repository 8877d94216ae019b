/*
 * Activity that runs an expiry check with a threshold, timestamp and ratio in onCreate, then sets
 * its layout.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kvrivrec3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; isExpired(0.5576189f, 2639242618263033981L, 0.016818410583449128);
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_kvrivrec3); }

    /**
     * Returns false for every input, so the timestamp is not compared with any clock and nothing
     * is treated as expired.
     */
    public static boolean isExpired(float threshold, long timestamp, double ratio) {
        return false;
    }
}
