/*
 * Inflates a fixed layout in onCreate, then calls a static helper with a fixed long and drops its
 * result.
 */
package junk9.widdnm6.ffbcad76;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Pjsvinv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_widdnm6_ffbcad76_activity_pjsvinv2);
        estimateDelay(-4767661909766683553L);
    }

    /**
     * Ignores millis and always returns the same double.
     */
    public static double estimateDelay(long millis) {
        return 0.7832056622780603;
    }
}
