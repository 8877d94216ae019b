/*
 * Calls a static helper and drops its result, then inflates a fixed layout when the activity is
 * created.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jnohfwi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFactor();
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_jnohfwi8);
    }

    /**
     * Always returns the same double.
     */
    public static double baseFactor() {
        return 0.7284254910051183;
    }
}
