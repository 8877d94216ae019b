/*
 * Activity that asks for a code for a false flag, ignores the result, and sets its layout.
 */
package junk5.qflm4.cdphakaisihxh20;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cdhcnqw2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; codeFor(false);
        setContentView(R.layout.junk5_qflm4_cdphakaisihxh20_activity_cdhcnqw2); }

    /**
     * Yields one negative int constant whether flag is true or false.
     */
    public static int codeFor(boolean flag) {
        return -1870012826;
    }
}
