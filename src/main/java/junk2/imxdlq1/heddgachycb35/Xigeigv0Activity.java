/*
 * Android screen that calls a static int helper, then inflates its layout.
 */
package junk2.imxdlq1.heddgachycb35;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Xigeigv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();

        setContentView(R.layout.junk2_imxdlq1_heddgachycb35_activity_xigeigv0);
    }

    /**
     * Takes no input and returns one fixed int on every call.
     */
    public static int computeLimit() {
        return 269531740;
    }
}
