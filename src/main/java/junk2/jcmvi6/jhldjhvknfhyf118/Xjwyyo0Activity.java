/*
 * Android screen that calls a double helper with two long literals and a ratio, then inflates its
 * layout.
 */
package junk2.jcmvi6.jhldjhvknfhyf118;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xjwyyo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetRatio(-6451065314287291737L, 0.17498648952613094, -5547744229078574068L);

        setContentView(R.layout.junk2_jcmvi6_jhldjhvknfhyf118_activity_xjwyyo0);
    }

    /**
     * Returns one fixed double whatever its arguments are.
     */
    public static double offsetRatio(long first, double ratio, long second) {
        return 0.3293207795076053;
    }
}
