/*
 * Activity that runs a static data check, discards the answer, and inflates its layout.
 */
package junk5.qflm4.cdphakaisihxh20;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cvgmawag3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; hasData();
        setContentView(R.layout.junk5_qflm4_cdphakaisihxh20_activity_cvgmawag3); }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean hasData() {
        return true;
    }
}
