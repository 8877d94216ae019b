/*
 * Calls a static helper and drops its result, then inflates a fixed layout when the activity is
 * created.
 */
package junk9.xi3.hslfdehi68;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Jentini4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tolerance();
        setContentView(R.layout.junk9_xi3_hslfdehi68_activity_jentini4);
    }

    /**
     * Always returns the same double.
     */
    public static double tolerance() {
        return 0.3842233797461665;
    }
}
