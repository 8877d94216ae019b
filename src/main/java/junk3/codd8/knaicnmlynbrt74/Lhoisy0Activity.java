/*
 * Shows one screen whose onCreate calls applyMask before inflating the layout; applyMask has an
 * empty body, so its mask and flag arguments have no effect.
 */
package junk3.codd8.knaicnmlynbrt74;

import allround.monkey.charge.R;

import android.app.Activity;
import android.os.Bundle;

public class Lhoisy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMask(-7034825664657938926L, false);
        setContentView(R.layout.junk3_codd8_knaicnmlynbrt74_activity_lhoisy0);
    }

    public static void applyMask(long mask, boolean enabled) {
    }
}
