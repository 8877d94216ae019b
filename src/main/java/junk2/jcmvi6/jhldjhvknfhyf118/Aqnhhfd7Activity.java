/*
 * Android screen that inflates its layout, then calls a float helper with a literal ratio, two
 * longs and a count.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aqnhhfd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_aqnhhfd7);

        weightValue(0.08352832537617616, -940641442065718106L, -6960802816903996202L, 53645332);
    }

    /**
     * Returns one fixed float; none of the four arguments is read.
     */
    public static float weightValue(double ratio, long first, long second, int count) {
        return 0.4242816F;
    }
}
