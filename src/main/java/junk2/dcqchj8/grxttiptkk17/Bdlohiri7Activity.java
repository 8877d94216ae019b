/*
 * Shows a single fixed-layout screen, calling a static helper before inflating the layout from its
 * resource.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bdlohiri7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleFactor();
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_bdlohiri7);
    }

    /**
     * Returns the same double constant on every call; it takes no input and keeps no state.
     */
    public static double computeScaleFactor() {
        return 0.6832499944101016;
    }
}
