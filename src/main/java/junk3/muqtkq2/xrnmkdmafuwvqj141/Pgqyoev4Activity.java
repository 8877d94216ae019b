/*
 * Shows one screen: onCreate calls computeBlend before inflating its layout, and computeBlend
 * always returns one fixed double, ignoring both doubles, the bias and the flag, so nothing is
 * blended.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pgqyoev4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.7183609841779551, 0.6094708463950329, 0.4994117f, false);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_pgqyoev4);
    }

    public static double computeBlend(double left, double right, float bias, boolean enabled) {
        return 0.029450823460116737;
    }
}
