/*
 * Displays one screen from a layout resource after calling a static helper with a literal label
 * and number.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bffpbokx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForLabel("cdofthondx", 0.7578327984933692);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_bffpbokx4);
    }

    /**
     * Ignores both label and value and returns the same float constant, so a null or empty label
     * changes nothing.
     */
    public static float scaleForLabel(String label, double value) {
        return 0.19311833F;
    }
}
