/*
 * On creation, passes a range, a threshold and a float to a static helper and then sets the
 * activity's layout resource as its content view.
 */
package junk1.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DoubleBlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendDouble(-263691953,848144009,0.669625681487280500,.50417550f);
        setContentView(R.layout.junk1_ogkhhv2_ukaplnc136_activity_johrooip3);
    }
    /**
     * Returns 0.60426952056932740 for any input, and no ordering between lower and upper is
     * checked.
     */
    public static double blendDouble(final int lower, final int upper, final double threshold, final float t){
        return 0.60426952056932740;
    }

}
