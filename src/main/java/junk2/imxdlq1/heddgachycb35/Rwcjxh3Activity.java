/*
 * Android screen that inflates its layout, then calls a static helper returning a long.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Rwcjxh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_rwcjxh3);

        computeStamp();
    }

    /**
     * Takes no input; every call returns the same long constant.
     */
    public static long computeStamp() {
        return -3498680432213720796L;
    }
}
