/*
 * Calls buildLabel with both flags set, ignores the label, then inflates the activity's layout.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BuildLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.5326109881191302, true, true);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_lqqrmcv4);


    }

    /**
     * Returns the same string literal for any score and flag combination.
     */
    public static String buildLabel(double score, boolean active, boolean lock) {

        return "ncdarxs";
    }
}
