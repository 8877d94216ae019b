/*
 * Inflates a fixed layout in onCreate, then calls a static helper whose returned string is neither
 * shown nor stored.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Skyhtkfvm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_skyhtkfvm7);
        buildTitle(0.9649993F);
    }

    /**
     * Ignores scale and always returns the same string.
     */
    public static String buildTitle(float scale) {
        return "nvmrmk";
    }
}
