/*
 * A screen that calls computeWeight with a literal double and float before setting its layout;
 * computeWeight reads neither argument and returns one fixed float for any input.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.37420567784697745, 0.20431274f);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_dhbll7);
    }

    public static float computeWeight(double weight, float aggregate) {
        return 0.08694643f;
    }
}
