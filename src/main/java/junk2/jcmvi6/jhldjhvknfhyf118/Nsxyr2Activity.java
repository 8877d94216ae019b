/*
 * Android screen that calls an empty static method, then inflates its layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Nsxyr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runNoop();

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_nsxyr2);
    }

    /**
     * Has no body, so the call has no effect and returns nothing.
     */
    public static void runNoop() {
    }
}
