/*
 * Calls a static helper with false, then inflates a fixed layout when the activity is created.
 */
package junk9.vtla9.sabqirhheqhj51;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Wkxgnd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(false);
        setContentView(R.layout.junk9_vtla9_sabqirhheqhj51_activity_wkxgnd2);
    }

    /**
     * Returns the same double whether invert is true or false.
     */
    public static double readRatio(boolean invert) {
        return 0.15506751317962253;
    }
}
