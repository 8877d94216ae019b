/*
 * Calls readGain, discarding the float it returns, before inflating the activity's layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readGain();

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_fmppnl3);


    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float readGain() {
        return 0.9600433f;
    }
}
