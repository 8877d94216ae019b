/*
 * An activity that calls a static threshold helper on creation, then sets its content view; the
 * helper shares no state.
 */
package junk5.settings.levels;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thresholdLevel(59605777, 0.46809895854762906, 0.14757937F);
        setContentView(R.layout.junk5_hbawo9_doven80_activity_toaeefs6);
    }

    /**
     * Ignores level, value and factor and returns one constant float.
     */
    public static float thresholdLevel(int level, double value, float factor) {
        return 0.22131807F;
    }
}
