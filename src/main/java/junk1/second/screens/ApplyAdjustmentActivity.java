/*
 * Calls applyAdjustment with fixed values before inflating the activity's layout in onCreate.
 */
package junk1.second.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ApplyAdjustmentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyAdjustment(0.24396741744441364, -5650569249608233790L, 0.84740883f);

        setContentView(R.layout.junk1_bgo1_cmyyt89_activity_ehjhm1);


    }

    /**
     * Has an empty body, so the call changes no state and has no effect.
     */
    public static void applyAdjustment(double v, long seed, float k) {

    }
}
