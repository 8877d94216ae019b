/*
 * A screen that calls computeFactor with a literal double and int, then inflates its layout;
 * computeFactor reads neither argument and returns one fixed double for any input.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(0.3726654488741993, -1415743803);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_hqypfbhtj0);
    }

    public static double computeFactor(double weight, int aggregate) {
        return 0.24315249875142508;
    }
}
