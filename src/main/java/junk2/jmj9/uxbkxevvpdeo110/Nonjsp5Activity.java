/*
 * Android screen that calls a long helper, then inflates its layout.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nonjsp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutMillis();

        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_nonjsp5);
    }

    /**
     * Takes no input; every call returns the same long constant.
     */
    public static long timeoutMillis() {
        return 5954205463517331129L;
    }
}
