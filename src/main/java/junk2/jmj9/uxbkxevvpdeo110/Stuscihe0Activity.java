/*
 * Android screen that calls an empty static method with two literals before inflating its layout.
 */
package junk2.jmj9.uxbkxevvpdeo110;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Stuscihe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset(0.52528393F, 1828002739);

        setContentView(R.layout.junk2_jmj9_uxbkxevvpdeo110_activity_stuscihe0);
    }

    /**
     * The body is empty, so neither argument has any effect.
     */
    public static void applyPreset(float amount, int value) {
    }
}
