/*
 * A screen that calls computeLimit before setting its layout; computeLimit reads none of its int,
 * double or boolean arguments and returns one negative int for every input.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLimit(-1525587482, 0.019086629381381837, false);
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_lmvnirs1);
    }

    public static int computeLimit(int id, double ratio, boolean flag) {
        return -231459869;
    }
}
