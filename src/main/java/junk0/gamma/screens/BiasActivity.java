/*
 * A screen that inflates its layout first and then calls computeBias; computeBias reads none of
 * its string, flag or long arguments and returns one fixed double.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_vgfegobj1);
        computeBias("yghmbwwhuk", false, -3544350005337642807L);
    }

    public static double computeBias(String behavior, boolean vanish, long height) {
        return 0.7819752337129504;
    }
}
