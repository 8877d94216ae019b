/*
 * A screen that calls isReady, which takes no input and returns true on every call, and then
 * inflates its layout; it keeps no state.
 */
package junk0.beta.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk0_hw0_erlqikbkprbh22_activity_ojpsv0);
    }

    public static boolean isReady() {
        return true;
    }
}
