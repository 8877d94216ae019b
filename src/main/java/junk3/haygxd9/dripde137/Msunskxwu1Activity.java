/*
 * Shows one screen whose onCreate calls weightSample before inflating its layout; weightSample
 * ignores the tag, value, scale and seed and always returns one fixed float, so no weighting
 * happens.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Msunskxwu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightSample("ohodtjt", 0.22098205264599413, 0.00882682592516304, -7808222044596200819L);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_msunskxwu1);
    }

    public static float weightSample(String tag, double value, double scale, long seed) {
        return 0.8924471f;
    }
}
