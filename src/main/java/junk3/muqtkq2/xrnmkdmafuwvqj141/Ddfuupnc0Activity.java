/*
 * Shows one screen whose onCreate calls fetchRatio before inflating its layout; fetchRatio takes
 * no input, reads no state and always returns one fixed double.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ddfuupnc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio();
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_ddfuupnc0);
    }

    public static double fetchRatio() {
        return 0.2401219163086855;
    }
}
