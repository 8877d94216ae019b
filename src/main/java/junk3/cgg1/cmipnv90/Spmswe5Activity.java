/*
 * Shows one screen whose onCreate inflates its layout first and only then calls computeChecksum,
 * which ignores both longs, the factor and the seed and always returns one fixed int.
 */
package junk3.cgg1.cmipnv90;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Spmswe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgg1_cmipnv90_activity_spmswe5);
        computeChecksum(2288281423612272463L, 8424204686945427945L, 0.26804604217565764, -1406734878);
    }

    public static int computeChecksum(long left, long right, double factor, int seed) {
        return -289470707;
    }
}
