/*
 * Activity that calls accumulateTotal with fixed bounds, index and base, then inflates its one
 * layout as the content view.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TotalActivity extends Activity {


    /**
     * Nothing is summed between start and end, so the same constant long comes back even when
     * start exceeds end, as in onCreate's call.
     */
    public static long accumulateTotal(long start, long end, int index, float base) {
        return 7527065730868177784L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-2512642655341423561L, -5943966184280945624L, -828095078, 0.621786F);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_ymttjr6);
    }
}
