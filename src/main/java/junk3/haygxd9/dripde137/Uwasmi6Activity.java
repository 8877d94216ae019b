/*
 * Shows one screen whose onCreate calls adjustGain before inflating its layout; adjustGain ignores
 * both its scale and its flag and always returns one fixed double.
 */
package junk3.haygxd9.dripde137;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Uwasmi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.058264375f, false);
        setContentView(R.layout.junk3_haygxd9_dripde137_activity_uwasmi6);
    }

    public static double adjustGain(float scale, boolean enabled) {
        return 0.8841395061021494;
    }
}
