/*
 * An activity that calls a static step-count helper on creation before inflating its layout; the
 * helper shares no state with it.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StepCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(-7261032551866102935L, 1816511775, 0.08373551199112639, 0.2554279F);
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_wgroqocj2);
    }

    /**
     * Returns one constant int whatever the four arguments are.
     */
    public static int countSteps(long timestamp, int steps, double distance, float scale) {
        return 1977701777;
    }
}
