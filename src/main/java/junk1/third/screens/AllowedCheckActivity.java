/*
 * Calls isAllowed with a fixed code, discarding the answer, then inflates the activity's layout.
 */
package junk1.third.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(870798142);

        setContentView(R.layout.junk1_bu6_ubuubfxup120_activity_steoor5);


    }

    /**
     * Returns false for every code, so nothing passes this check.
     */
    public static boolean isAllowed(int code) {
        return false;
    }
}
