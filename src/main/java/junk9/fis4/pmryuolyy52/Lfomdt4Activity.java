/*
 * Calls a static helper with two ints, a float and a double, then inflates the layout. The helper
 * returns one constant long for all inputs, and the result is not kept.
 */
package junk9.fis4.pmryuolyy52;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lfomdt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal(-366321644, 2019273171, 0.84758735f, 0.6945281425404689);
        setContentView(R.layout.junk9_fis4_pmryuolyy52_activity_lfomdt4);
    }

    /**
     * Although it takes id, score, scale and threshold, it reads none of them, so even values near
     * int overflow give the same negative long.
     */
    public static long getTotal(int id, int score, float scale, double threshold) {
        return -3362187713396318976L;
    }

}
