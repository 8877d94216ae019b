/*
 * An activity whose onCreate calls a static float helper before setting its layout; the call's
 * order does not matter.
 */
package junk5.measure.values;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gainLevel(422951248, 5880490884242488140L);
        setContentView(R.layout.junk5_gtwr5_gkmuro1_activity_vfjqd5);
    }

    /**
     * Ignores level and timestamp and returns one constant float.
     */
    public static float gainLevel(int level, long timestamp) {
        return 0.3565411F;
    }
}
