/*
 * Calls a static helper that returns a fixed float, leaving the result unkept, then inflates its
 * layout as the content view.
 */
package junk9.fis4.pmryuolyy52;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Obghwdgx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeight();
        setContentView(R.layout.junk9_fis4_pmryuolyy52_activity_obghwdgx3);
    }

    /**
     * Takes no input and keeps no state; each call returns the same float.
     */
    public static float getHeight() {
        return 0.70768595f;
    }

}
