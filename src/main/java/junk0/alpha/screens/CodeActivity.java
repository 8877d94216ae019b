/*
 * A screen that calls computeCode with a literal long and string, then inflates its layout;
 * computeCode reads neither argument and returns the same int for every input.
 */
package junk0.alpha.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(6806476449191389397L, "vapuolap");
        setContentView(R.layout.junk0_hue4_wuowawftjdk13_activity_pcvqktts1);
    }

    public static int computeCode(long length, String basis) {
        return -615484658;
    }
}
