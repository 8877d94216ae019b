/*
 * Presents a single layout-driven screen after handing four literal numbers to a static helper.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vbcxf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThresholds(0.36405756140350853, 0.91690177F, 7820577835523418513L, 0.4974161355546447);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_vbcxf6);
    }

    /**
     * The body is empty, so no argument, including NaN or a negative interval, changes any state.
     */
    public static void updateThresholds(double confidence, float value, long interval, double multiplier) {}
}
