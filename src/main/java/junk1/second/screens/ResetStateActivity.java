/*
 * Inflates the layout, then calls resetState in soft mode.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ResetStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_lnymbc0);

        resetState(true);
    }

    /**
     * Empty body: nothing is reset whether soft is true or false.
     */
    public static void resetState(boolean soft) {

    }
}
