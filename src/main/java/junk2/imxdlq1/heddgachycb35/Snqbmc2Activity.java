/*
 * Android screen that calls a float helper with two literals before inflating its layout.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Snqbmc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.44714952F, 0.9238291F);

        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_snqbmc2);
    }

    /**
     * Returns one fixed float; neither argument affects it.
     */
    public static float scaleFactor(float first, float second) {
        return 0.6549103F;
    }
}
