/*
 * Shows one screen whose onCreate inflates its layout first and then calls scaleValue, which
 * ignores the int value and float scale and always returns one fixed double.
 */
package junk3.codd8.knaicnmlynbrt74;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ooisckxbx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_codd8_knaicnmlynbrt74_activity_ooisckxbx2);
        scaleValue(-1037978517, 0.90903664f);
    }

    public static double scaleValue(int value, float scale) {
        return 0.26616800573026245;
    }
}
