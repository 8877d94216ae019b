/*
 * Calls timeoutMillis in non-strict mode, ignoring the result, then inflates the activity's
 * layout.
 */
package junk1.first.screens;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class TimeoutMillisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeoutMillis(false);

        setContentView(R.layout.junk1_bep0_fhwrjmgapy12_activity_xxvaww3);
    }

    /**
     * Returns the same negative constant whether strict is true or false.
     */
    public static long timeoutMillis(boolean strict) {
        return -1353020400082679080L;
    }
}
