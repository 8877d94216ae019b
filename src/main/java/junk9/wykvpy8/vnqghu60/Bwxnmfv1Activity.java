/*
 * Calls a static helper with a fixed float, then inflates a fixed layout when the activity is
 * created.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Bwxnmfv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRate(0.7295312F);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_bwxnmfv1);
    }

    /**
     * Ignores rate and always returns the same double.
     */
    public static double convertRate(float rate) {
        return 0.2311434387084007;
    }
}
