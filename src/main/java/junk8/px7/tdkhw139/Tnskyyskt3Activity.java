/*
 * Sets the layout before calling a static helper whose result is a fixed negative long, whatever
 * base delay, shuffle flag or repeat string it receives.
 */
package junk8.px7.tdkhw139;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Tnskyyskt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_px7_tdkhw139_activity_tnskyyskt3);
        nextRepeatDelay(699069296971404563L, false, "vcorgaaf");
    }

    public static long nextRepeatDelay(long baseDelay, boolean shuffleMode, String repeatMode) {
        return -7243355552261722177L;
    }
}
