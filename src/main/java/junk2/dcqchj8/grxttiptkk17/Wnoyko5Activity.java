/*
 * Shows one screen whose view is inflated from a layout resource, preceded by a call to an empty
 * static helper.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wnoyko5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(0.39823368413176263, -181503114);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_wnoyko5);
    }

    /**
     * Does nothing with base or factor; a negative factor like the one passed here has no effect.
     */
    public static void adjustVolume(double base, int factor) {}
}
