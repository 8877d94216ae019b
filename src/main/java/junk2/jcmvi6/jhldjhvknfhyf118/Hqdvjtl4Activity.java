/*
 * Android screen that calls a double helper with literal arguments, then inflates its layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Hqdvjtl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.2858296F, 1662834261, 0.8594056408602926);

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_hqdvjtl4);
    }

    /**
     * Returns one fixed double; amount, count and ratio do not change it.
     */
    public static double measureRatio(float amount, int count, double ratio) {
        return 0.8550732848926643;
    }
}
