/*
 * Shows one screen whose onCreate calls logEvent before inflating its layout; logEvent has an
 * empty body, so the stamp, value and code passed in are never logged.
 */
package junk3.muqtkq2.xrnmkdmafuwvqj141;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Viqucv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(6738231928265038638L, 0.3189452982749208, 1501380478);
        setContentView(R.layout.junk3_muqtkq2_xrnmkdmafuwvqj141_activity_viqucv7);
    }

    public static void logEvent(long stamp, double value, int code) {
    }
}
