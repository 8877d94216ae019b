/*
 * Android screen that calls a float helper with literal arguments before inflating its layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mwhcwjn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.7798062F, 0.2305913F, -1529850964, false);

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_mwhcwjn5);
    }

    /**
     * Returns one fixed float; no argument, level included, is compared or bounded.
     */
    public static float clampLevel(float first, float second, int level, boolean flag) {
        return 0.27262193F;
    }
}
