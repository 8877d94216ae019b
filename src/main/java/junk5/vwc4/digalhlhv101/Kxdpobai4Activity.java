/*
 * Activity that sets its layout first and then asks for a score from a factor, a seed and a label.
 */
package junk5.vwc4.digalhlhv101;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kxdpobai4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState)
        ;
        // scoreFor runs after setContentView, but its constant double is discarded, so this order
        // does not alter the screen.
        setContentView(R.layout.junk5_vwc4_digalhlhv101_activity_kxdpobai4); scoreFor(0.6943630373971962,
        -988394333, "sapfr"); }

    public static double scoreFor(double factor, int seed, String label) {
        return 0.5243466363492366;
    }
}
