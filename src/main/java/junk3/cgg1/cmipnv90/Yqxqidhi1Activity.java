/*
 * Shows one screen: onCreate calls applyFlags before inflating its layout, and applyFlags has an
 * empty body, so the flag, mask and value passed in change nothing.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Yqxqidhi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, -3030210981078290875L, -4339551921873081001L);
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_yqxqidhi1);
    }

    public static void applyFlags(boolean enabled, long mask, long value) {
    }
}
