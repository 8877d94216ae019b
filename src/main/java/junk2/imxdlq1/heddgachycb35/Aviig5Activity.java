/*
 * Android screen that runs a static helper, then inflates its layout; it holds no fields.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aviig5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();

        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_aviig5);
    }

    /**
     * Takes no input and returns one fixed int.
     */
    public static int computeCode() {
        return -1060390218;
    }
}
