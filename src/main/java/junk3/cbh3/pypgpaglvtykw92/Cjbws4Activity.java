/*
 * Activity that runs base setup, reads a static delay, then sets its content view from its layout
 * resource.
 */
package junk3.cbh3.pypgpaglvtykw92;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cjbws4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();

        setContentView(R.layout.junk3_cbh3_pypgpaglvtykw92_activity_cjbws4);
    }

    /**
     * Returns a fixed negative long.
     */
    public static long getDelay() {
        return -5332593301009115579L;
    }

}
