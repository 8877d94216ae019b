/*
 * Android screen that calls a double helper with literal text and a flag before inflating its
 * layout.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Fwdvipwx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight("yxy", false);

        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_fwdvipwx2);
    }

    /**
     * Returns one fixed double; the text is never read, so null is accepted.
     */
    public static double scoreWeight(String text, boolean flag) {
        return 0.4876508157209166;
    }
}
