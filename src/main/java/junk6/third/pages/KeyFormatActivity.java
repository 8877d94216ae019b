/*
 * Activity whose onCreate calls formatKey with two fixed longs and then sets its single layout.
 */
package junk6.third.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class KeyFormatActivity extends Activity {


    /**
     * Returns one fixed string; bias and id are not formatted into it, so any pair gives the same
     * key.
     */
    public static String formatKey(long bias, long id) { return "uopj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(-5294251728639097421L, -5283292767098682131L);
        setContentView(R.layout.junk6_lsmnr2_tolwvjrukmw29_activity_ulponrt3);
    }
}
