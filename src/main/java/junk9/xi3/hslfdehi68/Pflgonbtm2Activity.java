/*
 * Inflates a fixed layout in onCreate, then calls a static helper with two false flags and drops
 * its result.
 */
package junk9.xi3.hslfdehi68;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pflgonbtm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xi3_hslfdehi68_activity_pflgonbtm2);
        blendFactor(false, false);
    }

    /**
     * Returns the same double whichever flags are passed.
     */
    public static double blendFactor(boolean invert, boolean highlight) {
        return 0.14642605062043157;
    }
}
