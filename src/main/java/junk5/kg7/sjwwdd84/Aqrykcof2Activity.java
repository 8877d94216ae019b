/*
 * Activity screen that, on creation, calls a static check with fixed arguments and then inflates
 * its layout resource.
 */
package junk5.kg7.sjwwdd84;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Aqrykcof2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ; isEnabled(3856740391112316382L, false, 0.09740311f, "bbtlbme");
        setContentView(R.layout.junk5_kg7_sjwwdd84_activity_aqrykcof2); }

    /**
     * Returns true whatever the arguments are, so the result discarded in onCreate changes
     * nothing.
     */
    public static boolean isEnabled(long id, boolean flag, float weight, String label) {
        return true;
    }
}
