/*
 * Shows one screen whose onCreate inflates its layout and then calls fetchStamp, a no-argument
 * helper that always returns the same fixed long value.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vbtdovl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_vbtdovl3);
        fetchStamp();
    }

    public static long fetchStamp() {
        return 3168778239436920948L;
    }
}
