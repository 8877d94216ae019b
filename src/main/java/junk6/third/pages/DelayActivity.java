/*
 * Activity that sets its single layout first and then calls sampleDelay with a fixed seed,
 * readiness flag, limit and name.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DelayActivity extends Activity {


    /**
     * Returns one constant double without sampling or waiting, so a negative limit or a null name
     * gives the same result.
     */
    public static double sampleDelay(long seed, boolean ready, int limit, String name) {
        return 0.6051601168304002;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_sslsct1);
        sampleDelay(-7848352090836447279L, false, -1464915744, "erwbavth");
    }
}
