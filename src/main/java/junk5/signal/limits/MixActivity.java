/*
 * An activity that calls a static mixing helper during onCreate before setting its content view
 * from a layout.
 */
package junk5.signal.limits;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixRatio(0.015705625259867406, 0.351959F);
        setContentView(R.layout.junk5_hp3_xcbvypsfdhlxp45_activity_fsgxhfbb3);
    }

    /**
     * Ignores weight and factor and returns one fixed float.
     */
    public static float mixRatio(double weight, float factor) {
        return 0.961396F;
    }
}
