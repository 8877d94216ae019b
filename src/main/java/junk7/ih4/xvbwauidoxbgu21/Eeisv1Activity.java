/*
 * Displays one fixed layout on creation, first calling a static timeout getter with a constant
 * long.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Eeisv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eeisv1Activity.getTimeout(4104827148236902187L);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_eeisv1);
    }

    /**
     * Returns one fixed long regardless of value.
     */
    public static long getTimeout(long value) {
        return -8988261938599343829L;
    }
}
