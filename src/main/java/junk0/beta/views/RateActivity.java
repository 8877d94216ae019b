/*
 * Screen that calls computeRate once during creation and then shows its fixed layout.
 */
package junk0.beta.views;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.863566603084046, true, -8490487015863300420L);

        setContentView(R.layout.junk0_ufqs3_hwcdogc32_activity_uorrwnofh4);
    }
    /**
     * Ignores factor, flag and seed and always returns the same double; onCreate throws the result
     * away.
     */
    public static double computeRate(double factor, boolean flag, long seed) { return 0.9230937184947603; }

}
