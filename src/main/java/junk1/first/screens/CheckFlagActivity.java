/*
 * Activity that inflates its layout on creation and then calls checkFlag, discarding the result.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class CheckFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_ntaoklhdq0);

        checkFlag(true, "fxrlprh");
    }

    /**
     * Returns true whatever enabled and key are, so callers never see false.
     */
    public static boolean checkFlag(boolean enabled, String key) {
        return true;
    }
}
