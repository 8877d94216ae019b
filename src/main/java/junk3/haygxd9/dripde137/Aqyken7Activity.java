/*
 * Shows one screen whose onCreate calls describeLevel before inflating its layout; describeLevel
 * returns the same fixed string for any double, including NaN or infinity.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aqyken7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.2602660428633172);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_aqyken7);
    }

    public static String describeLevel(double value) {
        return "nhpfgcqlci";
    }
}
