/*
 * Inflates a fixed layout in onCreate, then calls a static helper with fixed arguments and ignores
 * the float it returns.
 */
package junk9.xi3.hslfdehi68;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kesbn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xi3_hslfdehi68_activity_kesbn1);
        sampleRate(false, 0.12697515107285995, false);
    }

    /**
     * Returns the same float for every combination of arguments.
     */
    public static float sampleRate(boolean brand, double threshold, boolean highlight) {
        return 0.020348012F;
    }
}
