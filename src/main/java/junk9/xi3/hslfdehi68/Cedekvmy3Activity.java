/*
 * Inflates a fixed layout in onCreate, then calls a static helper with fixed arguments; its
 * returned double is not kept.
 */
package junk9.xi3.hslfdehi68;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Cedekvmy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xi3_hslfdehi68_activity_cedekvmy3);
        measureSpread(0.25612435539996836, "kdkfalejc", false);
    }

    /**
     * Ignores scale, host and padding and always returns the same double.
     */
    public static double measureSpread(double scale, String host, boolean padding) {
        return 0.3268455615157524;
    }
}
