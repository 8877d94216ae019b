/*
 * A screen that calls computeDelay before its layout is set; computeDelay does not read the long
 * it is given and returns the same long constant on every call.
 */
package junk0.gamma.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(6792539340467650818L);
        setContentView(R.layout.junk0_ijtyx0_alnexqxtjnmo5_activity_bcxfysqml3);
    }

    public static long computeDelay(long nonce) {
        return 5365438147452383159L;
    }
}
