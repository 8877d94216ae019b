/*
 * Sets its layout on creation, then calls a no-argument static helper and drops its value.
 */
package junk3.wj2.hdgpxmgsrort41;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ftwap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wj2_hdgpxmgsrort41_activity_ftwap1);
        readFactor();
    }


    /**
     * Returns one fixed constant; it has no state.
     */
    public static double readFactor() {
        return 0.2645341619547471d;
    }


}
