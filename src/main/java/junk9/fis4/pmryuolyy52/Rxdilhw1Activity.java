/*
 * Calls a static helper with a flag and three fixed longs, then inflates the layout. The helper
 * returns one constant float whatever it gets, and the result is not kept.
 */
package junk9.fis4.pmryuolyy52;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rxdilhw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth(false, 3507455208942683406L, -3953529456440656479L, 7354179152490156396L);
        setContentView(R.layout.junk9_fis4_pmryuolyy52_activity_rxdilhw1);
    }

    /**
     * None of enabled, type, value or level is read, so any mix of negative and positive longs
     * gives the same float.
     */
    public static float getWidth(boolean enabled, long type, long value, long level) {
        return 0.8142892f;
    }

}
