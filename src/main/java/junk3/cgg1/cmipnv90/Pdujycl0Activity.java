/*
 * Shows one screen: after base setup, onCreate calls computeRatio and then inflates its layout;
 * computeRatio ignores its scale, flag, threshold and label and always returns one fixed double.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pdujycl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.57214034f, true, 0.18419408836815843, "ixdqyeixqy");
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_pdujycl0);
    }

    public static double computeRatio(float scale, boolean enabled, double threshold, String label) {
        return 0.3261708191791296;
    }
}
