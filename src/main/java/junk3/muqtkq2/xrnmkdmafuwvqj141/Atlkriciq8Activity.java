/*
 * Shows one screen: onCreate calls blendName before inflating its layout, and blendName returns
 * one fixed string, ignoring the suffix and both weights, so no blending of names takes place.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Atlkriciq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendName("lpntmgpsc", 0.3188177328781763, 0.5678415315731626);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_atlkriciq8);
    }

    public static String blendName(String suffix, double baseWeight, double overlayWeight) {
        return "tindphii";
    }
}
