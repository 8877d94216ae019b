/*
 * Android screen that calls a static int helper before inflating its layout; it keeps no state.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Emgacpr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1816972384);

        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_emgacpr4);
    }

    /**
     * Yields one fixed int for any argument value.
     */
    public static int computeIndex(int value) {
        return -1510560074;
    }
}
