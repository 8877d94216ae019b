/*
 * Activity that runs base setup, scales a fixed double through a static method, then inflates its
 * layout resource.
 */
package junk2.vwfbit4.hgsttkcuboq54;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xaqvjl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.8637655495606769;
        scaleValue(value);

        setContentView(R.layout.junk2_vwfbit4_hgsttkcuboq54_activity_xaqvjl1);
    }

    /**
     * Returns the same float constant for any input.
     */
    public static float scaleValue(double param) {
        return 0.36516517f;
    }

}
