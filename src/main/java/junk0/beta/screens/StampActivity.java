/*
 * A screen that calls computeStamp with a literal double and string before setting its layout;
 * computeStamp reads neither argument and returns the same negative long every time.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.8360590593631382, "bwbtisdveo");
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_nuoeiqp3);
    }

    public static long computeStamp(double offset, String group) {
        return -2478508101328934324L;
    }
}
