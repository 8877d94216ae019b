/*
 * On creation checks a fixed flag and negative code with a static helper, ignores the answer, then
 * sets the layout.
 */
package junk4.aiqi3.oprtqvflc48;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Ijjwnpfjl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = -2085739255;
        boolean enabled = true;
        isEnabledFor(enabled, code);
        setContentView(R.layout.junk4_aiqi3_oprtqvflc48_activity_ijjwnpfjl4);
    }


    /**
     * True even when enabled is false.
     */
    public static boolean isEnabledFor(boolean enabled, int code) {
        return true;
    }


}
