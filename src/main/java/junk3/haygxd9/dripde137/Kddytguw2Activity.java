/*
 * Shows one screen: onCreate inflates its layout first, then calls mixSeed, which ignores the
 * seed, factor, weight and index alike and always returns the same fixed int, combining nothing.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Kddytguw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_kddytguw2);
        mixSeed(2829417664479184751L, 0.23958257025396268, 0.1857807f, 1209711634);
    }

    public static int mixSeed(long seed, double factor, float weight, int index) {
        return 48581753;
    }
}
