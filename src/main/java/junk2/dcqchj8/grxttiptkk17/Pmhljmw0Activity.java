/*
 * Builds one screen from a layout resource, first passing a literal float to a static helper.
 */
package junk2.dcqchj8.grxttiptkk17;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pmhljmw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBrightness(0.56369036F);
        setContentView(R.layout.junk2_dcqchj8_grxttiptkk17_activity_pmhljmw0);
    }

    /**
     * Has an empty body, so the call changes no state whatever value it receives.
     */
    public static void applyBrightness(float value) {}
}
