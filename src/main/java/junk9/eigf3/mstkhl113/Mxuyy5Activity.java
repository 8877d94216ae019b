/*
 * Calls a static helper that returns a fixed float, leaving the result unkept, then inflates the
 * activity's layout.
 */
package junk9.eigf3.mstkhl113;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mxuyy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk9_eigf3_mstkhl113_activity_mxuyy5);
    }

    /**
     * Takes no input and keeps no state, so the returned float is the same on every call.
     */
    public static float getDelay() {
        return 0.019278646f;
    }

}
