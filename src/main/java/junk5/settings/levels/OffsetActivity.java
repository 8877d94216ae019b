/*
 * An activity that calls a static helper with two ints on creation, then sets its content view
 * from a layout.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetValue(-2133963363, 685755588);
        setContentView(R.layout.junk5_hbawo9_doven80_activity_fbfmbtqlo5);
    }

    /**
     * Returns one fixed long; start and end are not read.
     */
    public static long offsetValue(int start, int end) {
        return -7242054309219525668L;
    }
}
