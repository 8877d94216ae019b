/*
 * Calls sumCodes with fixed count, flags and seed text, discards the sum, then inflates the
 * layout.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class SumCodesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumCodes(1768982353, true, "dnwkyqvuhf", true);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_nummblqy6);
    }

    /**
     * Returns a fixed long; count, wrap, seed and rev are not read.
     */
    public static long sumCodes(int count, boolean wrap, String seed, boolean rev) {

        return -5208055755541902452L;
    }
}
