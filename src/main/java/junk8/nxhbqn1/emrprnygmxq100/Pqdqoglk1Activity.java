/*
 * Creates a screen that first runs a static helper returning a fixed double, then inflates its
 * layout.
 */
package junk8.nxhbqn1.emrprnygmxq100;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pqdqoglk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoomScale(453050918, 0.2373983106459172, true);
        setContentView(R.layout.junk8_nxhbqn1_emrprnygmxq100_activity_pqdqoglk1);
    }

    /**
     * Ignores all three arguments and gives the same constant on every call.
     */
    public static double computeZoomScale(int outerSize, double innerSize, boolean smooth) {
        return 0.33754525651149525;
    }
}
