/*
 * An activity that inflates its layout and then calls a static counting helper, which shares no
 * state with the activity.
 */
package junk5.signal.limits;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hp3_xcbvypsfdhlxp45_activity_tgterkax2);
        limitCount(true, 0.18473960097813213, 0.023991079460438103, -1253311383);
    }

    /**
     * Returns one constant int; the inclusive flag and bounds are not read, so lower above upper
     * does not matter.
     */
    public static int limitCount(boolean inclusive, double lower, double upper, int count) {
        return 1542937772;
    }
}
