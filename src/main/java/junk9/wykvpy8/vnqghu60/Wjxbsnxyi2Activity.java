/*
 * Calls a static helper with fixed arguments, then inflates a fixed layout in onCreate; the double
 * the helper returns is not stored.
 */
package junk9.wykvpy8.vnqghu60;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wjxbsnxyi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-458244855, "sps", false, 0.6276909089715644);
        setContentView(R.layout.junk9_wykvpy8_vnqghu60_activity_wjxbsnxyi2);
    }

    /**
     * Ignores all four arguments and always returns the same double.
     */
    public static double scoreEntry(int offset, String streetName, boolean padding, double weight) {
        return 0.8971549086612294;
    }
}
