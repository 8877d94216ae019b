/*
 * Inflates a fixed layout in onCreate, then calls a static helper with fixed arguments and keeps
 * nothing it returns.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Swbmylwt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_swbmylwt0);
        computeWeight(false, 8766428977966750474L, 0.23110878F);
    }

    /**
     * Ignores padding, score and bias and always returns the same double.
     */
    public static double computeWeight(boolean padding, long score, float bias) {
        return 0.234731083134312;
    }
}
