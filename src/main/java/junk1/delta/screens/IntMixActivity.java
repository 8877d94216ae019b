/*
 * On creation, passes a double, a string and two floats to a static helper and then sets the
 * activity's layout resource as its content view.
 */
package junk1.delta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class IntMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixInt(0.5297733341496144,"dedfrerix",.7283999300f,.9487147f);
        setContentView(R.layout.junk1_tajj4_poved71_activity_laqrmh0);
    }
    /**
     * Returns -1046301379 whatever x, text, b and variance hold, and text may be null.
     */
    public static int mixInt(final double x, final String text, final float b, final float variance){
        return -1046301379;
    }

}
