/*
 * Displays one fixed layout; onCreate first calls a static lock check with a flag, a long and a
 * factor.
 */
package junk7.ih4.xvbwauidoxbgu21;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pjdri2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pjdri2Activity.isLocked(true,5532038500266959020L,0.8488439f);
        setContentView(R.layout.junk7_ih4_xvbwauidoxbgu21_activity_pjdri2);
    }

    /**
     * Answers false for every input.
     */
    public static boolean isLocked(boolean flag, long value, float factor) {
        return false;
    }
}
