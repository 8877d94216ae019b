/*
 * Activity whose onCreate calls weightFactor with true and then shows its single layout.
 */
package junk6.second.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {


    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double weightFactor(boolean enabled) { return 0.9913223560836374; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(true);
        setContentView(R.layout.junk6_htbrud3_lxnekvw97_activity_yqsxsu3);
    }
}
