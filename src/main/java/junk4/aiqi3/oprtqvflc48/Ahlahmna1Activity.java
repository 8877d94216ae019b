/*
 * On creation passes two fixed flags and a ratio to a static estimator, discards the long result,
 * and sets the layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ahlahmna1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean first = true;
        double ratio = 0.7501155675216602d;
        boolean second = false;
        estimateDuration(first, ratio, second);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_ahlahmna1);
    }


    /**
     * Returns the same negative constant whatever the flags or ratio are.
     */
    public static long estimateDuration(boolean first, double ratio, boolean second) {
        return -93792153032952237l;
    }


}
