/*
 * An Android activity that, on creation, calls a static helper and then shows its layout; the
 * helper shares no state with the activity.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ElapsedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        elapsedMillis(1897647954, 0.4320025000093144, -1279442172, 0.8196287456616552);
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_mxycbwif6);
    }

    /**
     * Returns the same long constant for any arguments.
     */
    public static long elapsedMillis(int start, double factor, int end, double offset) {
        return 2209540657771088303L;
    }
}
