/*
 * On creation passes a fixed double, a strict flag and a pattern string to a static matcher, drops
 * the answer, and sets the layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ifdkeb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.4133596715030059d;
        boolean strict = true;
        matchesPattern(value, strict, "ahbyhwqb");
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_ifdkeb5);
    }


    /**
     * Always false; no argument is read.
     */
    public static boolean matchesPattern(double value, boolean strict, String pattern) {
        return false;
    }


}
