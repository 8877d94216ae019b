/*
 * Shows one screen: onCreate calls isWithinBounds before inflating its layout, and isWithinBounds
 * always answers false, whatever value, bound or seed it is given, without comparing them at all.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Mpxaqbdjh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.14356218627648487, 0.6475704202045381, -8669504523510236221L);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_mpxaqbdjh5);
    }

    public static boolean isWithinBounds(double value, double bound, long seed) {
        return false;
    }
}
