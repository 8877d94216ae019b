/*
 * Passes a fixed string, long, double and flag to a static helper, then inflates the layout. The
 * helper returns one constant float regardless of these inputs, and onCreate does not keep it.
 */
package junk9.cukpil8.kjuuemeam132;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Vioqnwb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("edgdtdam", 8686463466511642859L, 0.6339723946927751, false);
        setContentView(R.layout.junk9_cukpil8_kjuuemeam132_activity_vioqnwb1);
    }

    /**
     * No parameter is read: a null or empty text, any offset or threshold, and either flag all
     * give the same float.
     */
    public static float getScore(String text, long offset, double threshold, boolean enabled) {
        return 0.013103366f;
    }

}
