/*
 * Inflates the layout, then calls logEvent with a name, a float value and two longs.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LogEventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_wuwlla2);

        logEvent("wpordcwq", 0.24714905f, -4622214942333561165L, 1603890986104790080L);
    }

    /**
     * Empty body: nothing is written or recorded for any arguments.
     */
    public static void logEvent(String name, float value, long start, long end) {

    }
}
