/*
 * Activity that calls blendWeights with fixed inputs and then inflates its one layout; the helper
 * returns without touching any field or view.
 */
package junk6.fourth.pages;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BlendActivity extends Activity {


    /**
     * Returns one fixed double; base, offset and weight are never combined, so for example a
     * weight of 0 still gives the same value.
     */
    public static double blendWeights(double base, float offset, float weight) {
        return 0.4165760572772029;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(0.26886614425559774, 0.40025997F, 0.20012581F);
        setContentView(R.layout.junk6_luvlpw1_uoswmpka108_activity_wgtvav3);
    }
}
