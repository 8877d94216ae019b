/*
 * Activity that calls a span helper with start and end longs and their scales in onCreate,
 * discards the result, and sets its layout.
 */
package junk5.qflm4.cdphakaisihxh20;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Oionu1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; measureSpan(-826719272960515865L, 0.026061929122896954, 5097156923236315491L, 0.711797626373229);
        setContentView(R.layout.junk5_qflm4_cdphakaisihxh20_activity_oionu1); }

    /**
     * Returns a fixed float, and start and end are not compared, so any ordering or sign of them,
     * such as the negative start here, gives the same result.
     */
    public static float measureSpan(long start, double startScale, long end, double endScale) {
        return 0.3285365f;
    }
}
