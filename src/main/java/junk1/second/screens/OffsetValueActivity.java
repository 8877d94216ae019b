/*
 * Inflates the layout, then calls offsetValue with a fixed long and discards what it returns.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_edpcxdvr8);

        offsetValue(-6488279331957143740L);
    }

    /**
     * Returns a fixed long and never reads k.
     */
    public static long offsetValue(long k) {
        return -7802260706716441407L;
    }
}
