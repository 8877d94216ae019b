/*
 * Starts a screen by querying a static flag helper and then inflating its layout resource.
 */
package junk8.nxhbqn1.emrprnygmxq100;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Qpbscd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSlideshowRunning();
        setContentView(R.layout.junk8_nxhbqn1_emrprnygmxq100_activity_qpbscd3);
    }

    /**
     * Reports false on every call; no state backs it.
     */
    public static boolean isSlideshowRunning() {
        return false;
    }
}
